package e.a.a.g0.j;

/** Layout of the rows of a repeated zone: e = one row under the other. */
public enum d0
{
	e
}
