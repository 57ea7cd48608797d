package app.runtime.core.ui.field.html;

/**
 * Follows the height of an HTML control's content (a cell that sizes itself on it).
 */
public interface HtmlContentListener {

    /** The content's height changed, in pixels. */
    void onContentHeightChanged(int height);
}
