package app.ui.popup;

/** Callback receiving a popup content item. */
public interface PopupEventListener {
  void onPopupEvent(PopupContent content);
}
