package app.ui.controls;

/** A list control whose values are held in attributes (the repeated zone). */
public interface AttributeControl extends AttributeOwner {
}
