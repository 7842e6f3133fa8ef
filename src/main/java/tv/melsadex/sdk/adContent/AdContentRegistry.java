package tv.melsadex.sdk.adContent;

import android.util.SparseArray;

import androidx.annotation.Nullable;

/** Live ad contents by id, so a fullscreen activity can find the one it shows. */
public class AdContentRegistry {
    private static AdContentRegistry instance;
    private final SparseArray<AdContent> contents = new SparseArray<>();
    private int nextId;

    public static synchronized AdContentRegistry getInstance() {
        if (instance == null) {
            instance = new AdContentRegistry();
        }
        return instance;
    }

    public synchronized Integer addAdContent(AdContent adContent) {
        int id = nextId++;
        contents.put(id, adContent);
        return id;
    }

    public synchronized void removeAdContent(Integer id) {
        if (id != null) {
            contents.remove(id);
        }
    }

    @Nullable
    public synchronized AdContent getAdContent(int id) {
        return contents.get(id);
    }
}
