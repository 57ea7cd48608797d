/*
 * Contract for reading one numeric value as an int, a double or a BigDecimal.
 */
package app.wd.variant;

import java.math.BigDecimal;

public interface DecimalAccessor {

    public int getInt();

    public double getDouble();

    public BigDecimal getBigDecimal();
}
