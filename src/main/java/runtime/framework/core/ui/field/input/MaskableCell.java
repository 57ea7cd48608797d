package runtime.framework.core.ui.field.input;

/** An edit field that may carry an input mask (..MasqueSaisie). */
public interface MaskableCell
{
	/** True when the field has an input mask. */
	boolean isAvecMasqueDeSaisie();
}
