package fr.teltaria.android.list;

/** Told when a scrolling view nears the end of its content. */
public interface ScrollEndListener {
    void scrollEnded();
}
