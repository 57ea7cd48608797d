package app.ui.scroll;

import app.client.base.ui.handler.ScrollHandler;

/**
 * Interface for scroll views.
 */
public interface ScrollView
{
    /**
     * This gives scroll capability to external views.
     *
     * @param scrollHandler the object to handle scroll events delegated by the view.
     */
    void addScrollHandler(ScrollHandler scrollHandler);

    /**
     * Registers a new {@link ScrollListener}.
     */
    void addScrollListener(ScrollListener listener);

    /**
     * Resets the scroll view.
     */
    void reset();

    /**
     * Sets the view to be as big as its parent's size.
     *
     * @param fillViewport true if view should be as big as its parent.
     */
    void setFillViewport(boolean fillViewport);
}
