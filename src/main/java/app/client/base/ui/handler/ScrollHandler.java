package app.client.base.ui.handler;

/** Object a scroll view hands its scroll events to (ScrollView.addScrollHandler). */
public interface ScrollHandler {
}
