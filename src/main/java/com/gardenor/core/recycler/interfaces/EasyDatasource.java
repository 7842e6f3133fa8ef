package com.gardenor.core.recycler.interfaces;

import android.util.SparseArray;

import com.gardenor.core.ads.easy.util.EasyAdRecyclerConfiguration;
import com.gardenor.core.recycler.models.DataContainer;
import com.gardenor.core.recycler.models.Section;

import java.util.List;

/** What a list adapter reads its rows and paging state from. */
public interface EasyDatasource {
    List<DataContainer> getContainers();

    int getRealDataSize();

    boolean hasNextPage();

    boolean isInError();

    void loadFirstPage(boolean clear);

    void loadNextPage();

    EasyAdRecyclerConfiguration getInsertedAdConfiguration();

    SparseArray<Section> getSections();

    boolean shouldLoadInsert(int insertIndex);

    void loadInsert(int insertIndex);
}
