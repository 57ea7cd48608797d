package app.cursor;

import e.a.a.h.annotation.TypeBinding;
import app.background.task.DeviceInfo;
import app.background.task.StringUtils;
import app.core.DataFile;
import app.data.source.AbstractValue;
import app.i18n.Messages;
import app.runtime.CallContext;
import app.session.PlatformMode;
import fr.pcsoft.wdjava.core.WDObjet;
import fr.pcsoft.wdjava.core.types.WDChaine;
import fr.pcsoft.wdjava.database.hf.WDHF;
import fr.pcsoft.wdjava.database.hf.WDHF_Connexion;
import fr.pcsoft.wdjava.database.hf.WDHF_Manager;
import fr.pcsoft.wdjava.jni.WDJNIException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedList;

@TypeBinding(types=DataFile.class)
public class ConditionBuilder extends AbstractValue implements Filterable, Orderable, Countable {
    public static final String NAME_KEY;
    public static final String[] STRINGS;
    public static final char[] DELIMITERS;
    public static final String[] KEYWORDS;
    public String name = "";
    public String alias = null;
    public String path = "";
    public Column currentKey = null;
    public boolean valid = true;
    public Bounds filter = null;
    public boolean filterActive = false;
    public HashMap itemMap = null;
    public long nativeId;

    /**
     * Builds the filter for the given item, bounds and condition, stores it as the
     * active filter and returns the name of the item the filter is based on.
     */
    public String buildCondition(Column column, WDObjet value, WDObjet value2, String condition) {
        Column theColumn = column;
        WDObjet theValue;
        WDObjet theValue2;
        if (column != null && column.isRawValue()) {
            theValue = this.prepareValue(column, value);
            theValue2 = this.prepareValue(column, value2);
        } else {
            theValue = value;
            theValue2 = value2;
        }

        String returnCondition = "";
        if (this.isNativeAccess()) {
            WDHF theDbHF = this.getHandle();
            // a missing upper bound means an exact match on the lower bound
            if (theValue2 == null || theValue2.isValeurNull()) {
                theValue2 = theValue;
            }

            String filterItem = null;
            try {
                filterItem = column != null
                        ? this.combineValues(column, theValue, theValue2, condition)
                        : theDbHF.c(this.nativeId, condition);
                if (filterItem != null && !filterItem.equals("")) {
                    ((Column) this.findColumn(filterItem)).usedAsFilter = true;
                    String firstValue = "";
                    if (theValue != null && !theValue.isValeurNull()) {
                        firstValue = theValue.getString();
                    }

                    String secondValue = "";
                    if (theValue2 != null && !theValue2.isValeurNull()) {
                        secondValue = theValue2.getString();
                    }

                    this.filter = new Bounds("", condition, filterItem, firstValue, secondValue);
                    this.filterActive = true;
                }
            } catch (WDJNIException e) {
                WDHF_Manager.a(e, theDbHF);
            }

            if (filterItem == null || filterItem.equals("")) {
                WDHF_Manager.a(theDbHF);
            }
            return filterItem;
        }

        StringBuffer where = new StringBuffer("");
        if (column != null && theValue != null && !theValue.isValeurNull()) {
            String val = theValue.getString();
            where.append("(");
            if (!column.isRawValue()) {
                // '\0' and '\uffff' stand for the item's minimal and maximal values
                String replaced = StringUtils.replace(StringUtils.replace(val, String.valueOf('\0'),
                        column.getMinValue().toString()), String.valueOf('\uffff'), column.getMaxValue().toString());
                val = column.needsConversion() ? column.convert(new WDChaine(replaced)).toString() : replaced;
            }

            CallContext.getContexte().checkState();

            if (theValue2 != null && !theValue2.isValeurNull()) {
                String val2 = theValue2.getString();
                if (val.startsWith(String.valueOf('\u0002'))) {
                    where.append(this.formatValue(val, 16, true, null));
                } else {
                    where.append(this.formatColumnValue(column, val, 16, true, false));
                }

                where.append(STRINGS[1]);
                if (!column.isRawValue()) {
                    String replaced = StringUtils.replace(StringUtils.replace(val2, String.valueOf('\0'),
                            column.getMinValue().toString()), String.valueOf('\uffff'), column.getMaxValue().toString());
                    val2 = column.needsConversion() ? column.convert(new WDChaine(replaced)).toString() : replaced;
                }

                if (val2.startsWith(String.valueOf('\u0002'))) {
                    where.append(this.formatValue(val2, 32, true, null));
                } else {
                    where.append(this.formatColumnValue(column, val2, 32, true, false));
                }
            } else {
                if (val.startsWith(String.valueOf('\u0002'))) {
                    where.append(this.formatValue(val, 1, true, null));
                } else {
                    where.append(this.formatColumnValue(column, val, 1, true, false));
                }
            }

            where.append(")");
        } else {
            theColumn = null;
        }

        if (!condition.equals("")) {
            LinkedList<String> columnsUsed = new LinkedList<>();
            StringBuffer whereClause = new StringBuffer("");
            int length = condition.length();
            Driver driver = this.getDriver();
            boolean lastWasValue = false;
            boolean expressionComplete = false;
            boolean awaitingRightOperand = false;
            String lastString = "";
            String currentKeyword = "";
            int rightBitsCount = 0;
            int leftBitsCount = 0;
            boolean keywordPending = false;
            String compare = "";

            for (int posCurr = 0; posCurr < length; posCurr++) {
                char car = condition.charAt(posCurr);
                switch (car) {
                    case ' ':
                        whereClause.append(' ');
                        continue;
                    case '\'': {
                        StringBuffer buffer2 = new StringBuffer("");
                        posCurr++;
                        // fails on a quote that ends the condition
                        condition.charAt(posCurr);
                        while (posCurr < length) {
                            char nextchar = condition.charAt(posCurr);
                            if (nextchar == '\'') {
                                break;
                            }
                            buffer2.append(nextchar);
                            posCurr++;
                        }

                        if (posCurr >= length) {
                            this.showError(Messages.getFormattedString(STRINGS[67], new String[0]));
                            continue;
                        }

                        if (lastWasValue || expressionComplete) {
                            this.showError(Messages.getFormattedString(STRINGS[78], buffer2.toString()));
                        }

                        awaitingRightOperand = !awaitingRightOperand;
                        if (!awaitingRightOperand) {
                            if (compare.equals("]") || compare.equals(STRINGS[73])) {
                                whereClause.append(STRINGS[69]);
                                whereClause.append(buffer2.toString());
                                whereClause.append(STRINGS[74]);
                            } else if (compare.equals(STRINGS[75])) {
                                whereClause.append('\'');
                                whereClause.append(buffer2.toString());
                                whereClause.append(STRINGS[74]);
                                expressionComplete = true;
                                continue;
                            } else {
                                String value_string = buffer2.toString();
                                String str = columnsUsed.size() > 0 ? columnsUsed.getLast() : "";
                                Column columnLast = (Column) this.findColumn(str);
                                if (columnLast != null && columnLast.needsConversion()) {
                                    whereClause.append(driver.formatLiteral(columnLast,
                                            columnLast.convert(new WDChaine(value_string)), 0));
                                } else {
                                    whereClause.append('\'');
                                    whereClause.append(buffer2.toString());
                                    whereClause.append('\'');
                                }
                            }
                            expressionComplete = true;
                        } else {
                            whereClause.append('\'');
                            whereClause.append(buffer2.toString());
                            whereClause.append('\'');
                            keywordPending = false;
                            lastWasValue = true;
                        }

                        lastString = buffer2.toString();
                        continue;
                    }
                    case '(':
                        whereClause.append('(');
                        leftBitsCount++;
                        continue;
                    case ')':
                        whereClause.append(')');
                        rightBitsCount++;
                        continue;
                    case '<': {
                        whereClause.append(car);
                        compare = String.valueOf(car);
                        int whitespaceCount = this.countTrailingWhitespace(condition, posCurr);
                        char nextchar = condition.charAt(posCurr + 1 + whitespaceCount);
                        if (nextchar == '=' || nextchar == '>') {
                            whereClause.append(nextchar);
                            whitespaceCount++;
                            posCurr += whitespaceCount;
                            compare = compare + nextchar;
                        }
                        if (!lastWasValue) {
                            this.showError(Messages.getFormattedString(STRINGS[78], compare));
                        }
                        break;
                    }
                    case '=': {
                        compare = String.valueOf(car);
                        int whitespaceCount = this.countTrailingWhitespace(condition, posCurr);
                        char nextchar = condition.charAt(posCurr + 1 + whitespaceCount);
                        if (nextchar == '=') {
                            whitespaceCount++;
                            posCurr += whitespaceCount;
                            compare = compare + nextchar;
                        }
                        whereClause.append(STRINGS[30]);
                        if (!lastWasValue) {
                            this.showError(Messages.getFormattedString(STRINGS[78], compare));
                        }
                        break;
                    }
                    case '>': {
                        whereClause.append(car);
                        compare = String.valueOf(car);
                        int whitespaceCount = this.countTrailingWhitespace(condition, posCurr);
                        char nextchar = condition.charAt(posCurr + 1 + whitespaceCount);
                        if (nextchar == '=') {
                            whereClause.append(nextchar);
                            whitespaceCount++;
                            posCurr += whitespaceCount;
                            compare = compare + nextchar;
                        }
                        if (!lastWasValue) {
                            this.showError(Messages.getFormattedString(STRINGS[78], compare));
                        }
                        break;
                    }
                    case ']': {
                        compare = String.valueOf(car);
                        int whitespaceCount = this.countTrailingWhitespace(condition, posCurr);
                        char nextchar = condition.charAt(posCurr + 1 + whitespaceCount);
                        if (nextchar == '=') {
                            whitespaceCount++;
                            posCurr += whitespaceCount;
                            compare = compare + nextchar;
                        }
                        whereClause.append(STRINGS[26]);
                        if (!lastWasValue) {
                            this.showError(Messages.getFormattedString(STRINGS[78], compare));
                        }
                        break;
                    }
                    case '~': {
                        compare = String.valueOf(car);
                        int whitespaceCount = this.countTrailingWhitespace(condition, posCurr);
                        char nextchar = condition.charAt(posCurr + 1 + whitespaceCount);
                        if (nextchar != '=' && nextchar != '~' && nextchar != ']') {
                            this.showError(Messages.getFormattedString(STRINGS[78], compare));
                        } else {
                            whitespaceCount++;
                            posCurr += whitespaceCount;
                            compare = compare + nextchar;
                        }

                        if (nextchar == ']') {
                            whereClause.append(STRINGS[26]);
                        } else if (nextchar == '=' || nextchar == '~') {
                            this.showError(Messages.getFormattedString(STRINGS[72], compare));
                        }

                        if (!lastWasValue) {
                            this.showError(Messages.getFormattedString(STRINGS[78], compare));
                        }
                        break;
                    }
                    default: {
                        // a word: keyword, item name or number, up to the next delimiter
                        StringBuffer buffer2 = new StringBuffer("");
                        while (posCurr < length) {
                            char charcondition = condition.charAt(posCurr);
                            if (Arrays.binarySearch(DELIMITERS, charcondition) >= 0) {
                                break;
                            }
                            buffer2.append(charcondition);
                            posCurr++;
                        }

                        String value = buffer2.toString();
                        if (Arrays.binarySearch(KEYWORDS, value.toUpperCase()) >= 0) {
                            if (!expressionComplete) {
                                this.showError(Messages.getFormattedString(STRINGS[78], value));
                            }

                            if (value.equalsIgnoreCase(STRINGS[70]) || value.equalsIgnoreCase(STRINGS[68])) {
                                whereClause.append(STRINGS[68]);
                            } else if (value.equalsIgnoreCase(STRINGS[77]) || value.equalsIgnoreCase(STRINGS[71])) {
                                whereClause.append(STRINGS[77]);
                            }

                            currentKeyword = value;
                            expressionComplete = false;
                            keywordPending = true;
                        } else {
                            if (lastWasValue || expressionComplete) {
                                this.showError(Messages.getFormattedString(STRINGS[78], value));
                            }

                            awaitingRightOperand = !awaitingRightOperand;
                            if (awaitingRightOperand) {
                                keywordPending = false;
                                lastWasValue = true;
                            } else {
                                expressionComplete = true;
                            }

                            boolean isNumber = false;
                            try {
                                Double.parseDouble(value);
                                isNumber = true;
                            } catch (NumberFormatException nfe) {
                            }

                            if (!isNumber) {
                                String valFromField = DeviceInfo.getPlatformMode() == PlatformMode.COMPATIBILITY
                                        && this.usesUnquotedNames() ? value : StringUtils.quote(value);
                                whereClause.append(valFromField);
                                int indexOf = value.indexOf('.');
                                String field;
                                if (indexOf >= 0) {
                                    String hostField = value.substring(0, indexOf);
                                    if (StringUtils.compareNames(this.getName(), hostField, 20) != 0) {
                                        this.showError(Messages.getFormattedString(STRINGS[76], hostField));
                                    }
                                    indexOf++;
                                    field = value.substring(indexOf, value.length());
                                } else {
                                    field = value;
                                }
                                columnsUsed.add(field);
                            } else {
                                whereClause.append(value);
                            }

                            lastString = value;
                        }

                        // the delimiter that ended the word is read by the next pass
                        posCurr--;
                        continue;
                    }
                }

                lastWasValue = false;
            }

            if (leftBitsCount < rightBitsCount) {
                this.showError(Messages.getFormattedString(STRINGS[78], ""));
            }

            if (leftBitsCount > rightBitsCount) {
                this.showError(Messages.getFormattedString(STRINGS[78], ""));
            }

            if (lastWasValue) {
                this.showError(Messages.getFormattedString(STRINGS[78], lastString));
            }

            if (awaitingRightOperand) {
                this.showError(Messages.getFormattedString(STRINGS[78], compare));
            }

            if (keywordPending) {
                this.showError(Messages.getFormattedString(STRINGS[78], currentKeyword));
            }

            String whereClause2 = whereClause.toString();
            if (whereClause2.equals("")) {
                return "";
            }

            if (!where.toString().equals("")) {
                where.append(STRINGS[54]);
                where.append(whereClause2);
                where.append(")");
            } else {
                where.append("(");
                where.append(whereClause2);
                where.append(")");
            }

            for (String field : columnsUsed) {
                if (this.findColumn(field) == null) {
                    this.showError(Messages.getFormattedString(STRINGS[3], field, this.getName()));
                }
            }

            WDHF_Connexion xcnx = this.openConnexion("", true, true);
            if (xcnx == null) {
                return "";
            }

            String sqlWhere = xcnx.g().a(STRINGS[24], this.formatDefault((Column) null, true),
                    STRINGS[35] + where.toString(), "", 1);
            if (!xcnx.g().a(sqlWhere, false)) {
                this.showError(Messages.getFormattedString(STRINGS[64], new String[0]));
            }

            // without an item given, pick the best key among the items of the condition
            if (theColumn == null) {
                if (!columnsUsed.isEmpty()) {
                    theColumn = (Column) this.findColumn(columnsUsed.get(0));
                    for (String str : columnsUsed) {
                        Column c_theColumn = (Column) this.findColumn(str);
                        if (c_theColumn.isUniqueKey()) {
                            theColumn = c_theColumn;
                            break;
                        }

                        if (c_theColumn.getKeyLevel() > theColumn.getKeyLevel()) {
                            theColumn = c_theColumn;
                        }
                    }

                    if (theColumn.isNotKey()) {
                        theColumn = this.getRubriqueCleDefaut();
                    }
                } else {
                    theColumn = this.getRubriqueCleDefaut();
                }
            }
        }

        if (theColumn != null) {
            String field = theColumn.name;
            theColumn.usedAsFilter = true;
            String date = "";
            if (theValue != null && !theValue.isValeurNull()) {
                date = theValue.getString();
            }

            String secondValue = "";
            if (theValue2 != null && !theValue2.isValeurNull()) {
                secondValue = theValue2.getString();
            }

            this.filter = new Bounds(where.toString(), condition, field, date, secondValue);
            this.filterActive = true;
            returnCondition = field;
        }

        return returnCondition;
    }
}
