package app.runtime.core.ui.field.container;

import app.runtime.core.ui.field.FieldComponent;

/**
 * A control that contains other controls (WDWebView turns its zoom off inside one).
 */
public interface ContainerField extends FieldComponent {
}
