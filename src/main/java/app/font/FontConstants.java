/*
 * Empty class: it declares no constants or other members.
 */
package app.font;

public class FontConstants
{
}
