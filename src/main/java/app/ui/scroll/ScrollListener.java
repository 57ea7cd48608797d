package app.ui.scroll;

/**
 * Interface for scroll listeners on scroll views.
 */
public interface ScrollListener
{
    /**
     * Called when a scroll view's content is scrolled.
     *
     * @param scrollView      the source scroll view
     * @param scrollPositionY the vertical position of the content.
     */
    void onScrollChanged(ScrollView scrollView, int scrollPositionY, int oldScrollPositionY, boolean userScroll);
}
