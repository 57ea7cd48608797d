package app.table.edit;

/** A control that can be edited in place inside a table cell. */
public interface EditableCell
{
}
