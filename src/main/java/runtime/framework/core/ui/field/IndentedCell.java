package runtime.framework.core.ui.field;

/** A cell control drawn with the table's left indent (the tree column of a tree table). */
public interface IndentedCell {
}
