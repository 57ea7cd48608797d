/*
 * Turns a date-time string into a relative label measured against the current moment. It fills
 * difference counters, picks one of option labels 0 to 22 (or 23 when the day count is zero and
 * the input is short), then replaces unit tokens in that label and recomputes the counters for the
 * unit the label names. Labels come from the application's language options, with Messages as a
 * fallback. The counters, isPast, isComplete and both WDDateHeure fields are instance state
 * overwritten on each formatElapsed call, so concurrent calls on one instance would interfere.
 */
package app.field.datetime;

import util.text.StringDecoder;

import app.background.task.DateFormatter;
import app.background.task.StringUtils;
import app.convert.ValueConverter;
import app.i18n.Messages;
import app.context.AppContext;
import fr.pcsoft.wdjava.core.types.WDDateHeure;
import fr.pcsoft.wdjava.core.types.WDDuree;


public class DateDifferenceFormatter
{

    /**
     * Ten decoded strings built in the static block: index 0 is joined with an option number as
     * the Messages fallback key, 1 is passed to parseDuration, 2 is a marker replaced at the end,
     * and 3 to 9 replace the unit tokens (3 weeks, 4 seconds, 5 days, 6 minutes, 7 years, 8 hours,
     * 9 months).
     */
    public static final String[] tokens;
    /**
     * formatElapsed first fills these counters from raw differences, then the branch for the
     * chosen label may reset them and rebuild only the units that label uses.
     */
    public int yearsDiff = 0;
    public int monthsDiff = 0;
    public int weeksDiff = 0;
    public int daysDiff = 0;
    public long hoursDiff = 0L;
    public long minutesDiff = 0L;
    public long secondsDiff = 0L;
    /**
     * isComplete is set in each label branch by whether the governing counter is at least 2;
     * isPast is true when currentDateTime.a(targetDateTime) is positive.
     */
    public boolean isComplete = true;
    public boolean isPast = false;
    /**
     * targetDateTime is created once and afterwards reloaded with setValeur; currentDateTime is
     * built anew on every call.
     */
    public WDDateHeure currentDateTime = null;
    public WDDateHeure targetDateTime = null;
    public WDDuree durationDiff = null;
    /**
     * Unit tokens searched for in the chosen label; each found token is replaced by its entry
     * among tokens[3] to tokens[9].
     */
    public static final String monthsToken = decodeChars(toCharsKeyed(""));
    public static final String yearsToken = decodeChars(toCharsKeyed(""));
    public static final String daysToken = decodeChars(toCharsKeyed(""));
    public static final String yearsAltToken = decodeChars(toCharsKeyed(""));
    public static final String daysAltToken = decodeChars(toCharsKeyed(""));
    public static final String minutesToken = decodeChars(toCharsKeyed(""));
    public static final String weeksToken = decodeChars(toCharsKeyed(""));
    public static final String secondsToken = decodeChars(toCharsKeyed(""));
    public static final String hoursToken = decodeChars(toCharsKeyed(""));

    /**
     * Returns textValue unchanged when targetDateTime.G() is false or the chosen label is empty;
     * otherwise it returns the label after token substitution, passed through StringUtils.format
     * with no arguments.
     */
    public final String formatElapsed(String textValue)
    {
        if (targetDateTime == null)
        {
            targetDateTime = new WDDateHeure(textValue);
        }
        else
        {
            targetDateTime.setValeur(textValue);
        }

        if (!targetDateTime.G())
        {
            return textValue;
        }

        // Both branches build a fresh value, so the comparison always uses the moment of this
        // call.
        if (currentDateTime == null)
        {
            currentDateTime = new WDDateHeure();
        }
        else
        {
            currentDateTime = new WDDateHeure();
        }

        isPast = currentDateTime.a(targetDateTime) > 0.0D;
        // yearsDiff and daysDiff are absolute differences of h() and b0() between the two values.
        yearsDiff = Math.abs(targetDateTime.h() - currentDateTime.h());
        int targetDays = targetDateTime.b0();
        int currentDays = currentDateTime.b0();
        daysDiff = Math.abs(targetDays - currentDays);

        // A zero day difference with input of 8 characters or fewer returns label 23 before
        // months, weeks or the duration are computed.
        if ((daysDiff == 0) && (textValue.length() <= 8))
        {
            return getOptionLabel(23);
        }

        // Month index is d0() + 12 * h(), so a change in h() counts: d0() 12 with h() 10 gives
        // 132, d0() 1 with h() 11 gives 133, a monthsDiff of 1.
        int currentMonths = currentDateTime.d0() +
                currentDateTime.h() * 12;
        int targetMonths = targetDateTime.d0() +
                targetDateTime.h() * 12;
        monthsDiff = Math.abs(currentMonths - targetMonths);

        int targetDay = targetDateTime.w();
        int currentDay = currentDateTime.w();
        // Each day count is moved back by w() - 1 to the start of its week (unchanged when w() is
        // 1), so weeksDiff counts week starts crossed: b0() 100 with w() 4 gives 97, b0() 110 with
        // w() 3 gives 108, and (108 - 97) / 7 = 1.
        int targetWeek = targetDay == 1 ? targetDays : targetDays - targetDay + 1;
        int currentWeek = currentDay == 1 ? currentDays : currentDays - currentDay + 1;
        weeksDiff = Math.abs(targetWeek - currentWeek) / 7;

        // The span is formatted, re-parsed with tokens[1], and getDuree() is divided by 1000;
        // minutes and hours are integer divisions of that, so 7384000 gives 7384 seconds, 123
        // minutes, 2 hours.
        durationDiff = ValueConverter.parseDuration(DateFormatter.formatDuration(targetDateTime, currentDateTime), tokens[1]);
        secondsDiff = (Math.abs(durationDiff.getDuree()) / 1000L);
        minutesDiff = secondsDiff / 60L;
        hoursDiff = minutesDiff / 60L;

        // Past values map to labels 0 to 10 and future values to 12 to 22, from years down to
        // seconds, with 11 when there is no seconds difference. daysDiff of exactly 1 is tested
        // first, so it wins even when fewer than 24 hours separate the values.
        int parsedPastValue;
        if (daysDiff == 1)
        {
            parsedPastValue = isPast ? 7 : 15;
        }
        else
        {
            if (secondsDiff == 0L)
            {
                parsedPastValue = 11;
            }
            else
            {
                if (secondsDiff < 60L)
                {
                    parsedPastValue = isPast ? 10 : 12;
                }
                else
                {
                    if (minutesDiff < 60L)
                    {
                        parsedPastValue = isPast ? 9 : 13;
                    }
                    else
                    {
                        if (hoursDiff < 24L)
                        {
                            parsedPastValue = isPast ? 8 : 14;
                        }
                        else
                        {
                            if ((daysDiff > 1) && (weeksDiff == 0))
                            {
                                parsedPastValue = isPast ? 6 : 16;
                            }
                            else
                            {
                                if (weeksDiff == 1)
                                {
                                    parsedPastValue = isPast ? 5 : 17;
                                }
                                else
                                {
                                    if ((weeksDiff > 1) && (monthsDiff == 0))
                                    {
                                        parsedPastValue = isPast ? 4 : 18;
                                    }
                                    else
                                    {
                                        if (monthsDiff == 1)
                                        {
                                            parsedPastValue = isPast ? 3 : 19;
                                        }
                                        else
                                        {
                                            if ((monthsDiff > 1) && (yearsDiff == 0))
                                            {
                                                parsedPastValue = isPast ? 2 : 20;
                                            }
                                            else
                                            {
                                                if (yearsDiff == 1)
                                                {
                                                    parsedPastValue = isPast ? 1 : 21;
                                                }
                                                else
                                                {
                                                    parsedPastValue = isPast ? 0 : 22;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // An empty label falls back to the raw input.
        String formatedResult = getOptionLabel(parsedPastValue);
        if (StringUtils.isEmpty(formatedResult))
        {
            return textValue;
        }

        // Branches are tried from the largest unit down, and only the first unit token found
        // decides which counters are rebuilt and which one isComplete tests.
        if ((formatedResult.indexOf(yearsToken) >= 0) ||
                (formatedResult.indexOf(yearsAltToken) >= 0))
        {
            formatedResult = StringUtils.replace(formatedResult, yearsToken, tokens[7]);
            formatedResult = StringUtils.replace(formatedResult, yearsAltToken, tokens[7]);

            if (formatedResult.indexOf(monthsToken) >= 0)
            {
                formatedResult = StringUtils.replace(formatedResult, monthsToken, tokens[9]);

                // yearsDiff is saved before resetCounters zeroes everything, then exact years,
                // months and days are rebuilt by comparing d0() and d().
                int dateDiff = yearsDiff;
                resetCounters();

                if (dateDiff != 0)
                {
                    if (isPast)
                    {
                        // In the past case one year is taken back when d0() differs or the target
                        // d() is later, provided target d0() is not earlier; the remainder goes
                        // into months, or into days through computeRemainingDays when no whole
                        // year is left.
                        if (((targetDateTime.d0() != currentDateTime.d0()) ||
                                (targetDateTime.d() > currentDateTime.d())) &&
                                (targetDateTime.d0() >= currentDateTime.d0()))
                        {
                            --dateDiff;
                            this.yearsDiff = dateDiff;
                            if (dateDiff == 0)
                            {
                                dateDiff = computeRemainingDays();
                            }
                            else
                            {
                                // Months after dropping a year: 12 - target d0() + 1 + |1 -
                                // current d0()|, so target 10 and current 3 give 12 - 10 + 1 + 2 =
                                // 5.
                                this.monthsDiff = 12 - targetDateTime.d0() + 1 + Math.abs(1 - currentDateTime.d0());
                                dateDiff = 0;
                            }
                        }
                        else
                        {
                            this.yearsDiff = dateDiff;
                            this.monthsDiff = Math.abs(targetDateTime.d0() - currentDateTime.d0());
                            dateDiff = 0;
                        }
                    }
                    else if (((targetDateTime.d0() != currentDateTime.d0()) ||
                            (targetDateTime.d() < currentDateTime.d())) &&
                            (targetDateTime.d0() <= currentDateTime.d0()))
                    {
                        --dateDiff;
                        this.yearsDiff = dateDiff;
                        if (dateDiff == 0)
                        {
                            dateDiff = computeRemainingDays();
                        }
                        else
                        {
                            // Future counterpart: target d0() + |current d0() - 12|, so target 3
                            // and current 10 give 3 + 2 = 5.
                            this.monthsDiff = targetDateTime.d0() + Math.abs(currentDateTime.d0() - 12);
                            dateDiff = 0;
                        }
                    }
                    else
                    {
                        this.yearsDiff = dateDiff;
                        this.monthsDiff = Math.abs(targetDateTime.d0() - currentDateTime.d0());
                        dateDiff = 0;
                    }
                }
                else
                {
                    this.yearsDiff = 0;
                    dateDiff = computeRemainingDays();
                }

                // Weeks and days are split out only when no whole year remains: 17 leftover days
                // become 2 weeks and 3 days, and a dateDiff of 0 leaves both at 0.
                if (yearsDiff == 0)
                {
                    this.weeksDiff = (dateDiff / 7);
                    this.daysDiff = (dateDiff - this.weeksDiff * 7);
                }

            }

            // Tests the rebuilt yearsDiff, or the raw yearsDiff when the label held no months
            // token.
            isComplete = (this.yearsDiff >= 2);

        }
        else if (formatedResult.indexOf(monthsToken) >= 0)
        {
            // With a weeks token as well, computeRemainingDays resets monthsDiff to whole months
            // and returns the leftover days, split into weeks and days.
            formatedResult = StringUtils.replace(formatedResult, monthsToken, tokens[9]);
            if (formatedResult.indexOf(weeksToken) >= 0)
            {
                formatedResult = StringUtils.replace(formatedResult, weeksToken, tokens[3]);
                resetCounters();
                int dateDiff = computeRemainingDays();
                this.weeksDiff = (dateDiff / 7);
                this.daysDiff = (dateDiff - this.weeksDiff * 7);
            }

            // Without a weeks token, monthsDiff is still the raw month-index difference computed
            // above.
            isComplete = (this.monthsDiff >= 2);

        }
        else if (formatedResult.indexOf(weeksToken) >= 0)
        {
            formatedResult = StringUtils.replace(formatedResult, weeksToken, tokens[3]);
            if ((formatedResult.indexOf(daysToken) >= 0) || (formatedResult.indexOf(daysAltToken) >= 0))
            {
                formatedResult = StringUtils.replace(formatedResult, daysToken, tokens[5]);
                formatedResult = StringUtils.replace(formatedResult, daysAltToken, tokens[5]);
                // The raw daysDiff is split into whole weeks and leftover days, so 10 becomes 1
                // week and 3 days, replacing the week-start count.
                int dateDiff = this.daysDiff;
                resetCounters();

                this.weeksDiff = (dateDiff / 7);
                this.daysDiff = (dateDiff - this.weeksDiff * 7);
            }

            // Without a days token, weeksDiff keeps the week-start count computed earlier.
            isComplete = (this.weeksDiff >= 2);

        }
        else if ((formatedResult.indexOf(daysToken) >= 0) ||
                (formatedResult.indexOf(daysAltToken) >= 0))
        {
            formatedResult = StringUtils.replace(formatedResult, daysToken, tokens[5]);
            formatedResult = StringUtils.replace(formatedResult, daysAltToken, tokens[5]);
            if (formatedResult.indexOf(hoursToken) >= 0)
            {
                formatedResult = StringUtils.replace(formatedResult, hoursToken, tokens[8]);
            }
            // Only daysDiff survives the reset; hoursDiff then comes from durationDiff.d().
            int dateDiff = daysDiff;
            resetCounters();

            daysDiff = dateDiff;
            hoursDiff = Math.abs(durationDiff.d());

            isComplete = (daysDiff >= 2);

        }
        else if (formatedResult.indexOf(hoursToken) >= 0)
        {

            formatedResult = StringUtils.replace(formatedResult, hoursToken, tokens[8]);
            if (formatedResult.indexOf(minutesToken) >= 0)
            {
                formatedResult = StringUtils.replace(formatedResult, minutesToken, tokens[6]);
            }
            resetCounters();

            // Hours come from the duration parts as i() * 24 + d(), so i() 1 and d() 3 give 27,
            // and minutes from g(), not from the divided seconds.
            hoursDiff = (Math.abs(durationDiff.i()) * 24 +
                    Math.abs(durationDiff.d()));
            minutesDiff = Math.abs(durationDiff.g());

            isComplete = (hoursDiff >= 2L);

        }
        else if (formatedResult.indexOf(minutesToken) >= 0)
        {
            formatedResult = StringUtils.replace(formatedResult, minutesToken, tokens[6]);
            if (formatedResult.indexOf(secondsToken) >= 0)
            {
                formatedResult = StringUtils.replace(formatedResult, secondsToken, tokens[4]);
            }
            // computeDurationCounters rebuilds minutes and seconds from the duration parts after a
            // reset.
            computeDurationCounters();

            isComplete = (minutesDiff >= 2L);

        }
        else
        {

            // This branch also runs when the label holds no unit token at all, and its isComplete
            // tests secondsDiff.
            if (formatedResult.indexOf(secondsToken) >= 0)
            {
                formatedResult = StringUtils.replace(formatedResult, secondsToken, tokens[4]);
            }
            computeDurationCounters();

            isComplete = (secondsDiff >= 2L);

        }
        // indexOf > 0 means a marker at position 0 is not replaced; only one found after the first
        // character is.
        if (formatedResult.indexOf(tokens[2]) > 0)
        {
            formatedResult = StringUtils.replace(formatedResult, tokens[2], isComplete ? "" : "");
        }

        return StringUtils.format(formatedResult, new String[]{});
    }

    // XOR with a repeating five-value key
    public static String decodeChars(char[] buffer)
    {
        int bufferSize = buffer.length;
        int orignal3 = 33;
        int orignal4 = 127;
        int orignal5 = 116;
        int orignal6 = 124;
        int orignal7 = 125;
        int offset = 0;
        while (bufferSize > offset)
        {
            char currentByte = buffer[offset];
            switch (offset % 5)
            {
            case 0:
                currentByte = (char) (currentByte ^ orignal5);
                break;
            case 1:
                currentByte = (char) (currentByte ^ orignal6);
                break;
            case 2:
                currentByte = (char) (currentByte ^ orignal7);
                break;
            case 3:
                currentByte = (char) (currentByte ^ orignal3);
                break;
            case 4:
                currentByte = (char) (currentByte ^ orignal4);
                break;
            }

            buffer[offset] = currentByte;
            offset++;
        }
        return StringDecoder.fromChars(buffer);
    }

    /**
     * A one-character input gets an extra XOR on its only char before decodeChars applies the
     * positional key; other lengths come back as their plain char array.
     */
    public static char[] toCharsKeyed(String keyedString)
    {
        char[] keydBuffer = keyedString.toCharArray();
        if (keydBuffer.length == 1)
        {
            keydBuffer[0] = (char) (keydBuffer[0] ^ 127);
        }
        return keydBuffer;
    }

    /**
     * Looks up linguistic option (2, optionIndex) in the application context; when that is null,
     * Messages is asked for the text under tokens[0] followed by the index, so index 7 appends
     * "7".
     */
    public String getOptionLabel(int optionIndex)
    {
        Object currentLabel = AppContext.getContexte().getOptions().getOptionLinguistique(2, optionIndex);
        if (currentLabel == null)
        {
            return Messages.getFormattedText(tokens[0] + optionIndex, new String[]{});
        }
        return currentLabel.toString();
    }

    /**
     * Static initializers run in textual order, so the unit-token fields above are decoded first;
     * tokens is assigned only after all ten entries are built.
     */
    static
    {
        String[] newTokens = new String[10];
        newTokens[0] = decodeChars(toCharsKeyed(""));
        newTokens[1] = decodeChars(toCharsKeyed(""));
        newTokens[2] = decodeChars(toCharsKeyed(""));
        newTokens[3] = decodeChars(toCharsKeyed(""));
        newTokens[4] = decodeChars(toCharsKeyed(""));
        newTokens[5] = decodeChars(toCharsKeyed(""));
        newTokens[6] = decodeChars(toCharsKeyed(""));
        newTokens[7] = decodeChars(toCharsKeyed(""));
        newTokens[8] = decodeChars(toCharsKeyed(""));
        newTokens[9] = decodeChars(toCharsKeyed(""));
        tokens = newTokens;
    }

    /**
     * Zeroes all seven counters; each branch of formatElapsed saves any value it still needs
     * before calling this.
     */
    public final void resetCounters()
    {
        this.yearsDiff =
                this.monthsDiff =
                        this.weeksDiff =
                                this.daysDiff = 0;

        this.hoursDiff =
                this.minutesDiff =
                        this.secondsDiff = 0L;
    }

    /**
     * minutesDiff is g() + (i() * 24 + d()) * 60 and secondsDiff is j(), all taken as absolute
     * values, so i() 0, d() 2 and g() 5 give 125 minutes.
     */
    public final void computeDurationCounters()
    {
        resetCounters();

        this.minutesDiff = (Math.abs(durationDiff.g()) +
                (Math.abs(durationDiff.i()) * 24 +
                        Math.abs(durationDiff.d())) * 60);

        this.secondsDiff = Math.abs(durationDiff.j());
    }

    /**
     * Recomputes monthsDiff from the d0() and h() month index and returns the leftover day count;
     * it reads isPast, so formatElapsed must set that first. In the same month it returns the
     * plain d() difference.
     */
    public final int computeRemainingDays()
    {
        int yearsMonths = this.currentDateTime.d0() +
                this.currentDateTime.h() * 12;
        int totalMonths = this.targetDateTime.d0() +
                this.targetDateTime.h() * 12;
        this.monthsDiff = Math.abs(yearsMonths - totalMonths);
        if (this.monthsDiff == 0)
        {
            return Math.abs(this.currentDateTime.d() - this.targetDateTime.d());
        }
        // A partial last month is assumed first; monthsDiff is raised back by one only when d()
        // shows that month was complete.
        this.monthsDiff -= 1;
        if (this.isPast)
        {
            if (this.currentDateTime.d() > this.targetDateTime.d())
            {
                // Leftover days are the distance from target d() to the p() of createDate(target
                // h(), target d0()) plus current d().
                return Math.abs(this.targetDateTime.d() -
                        DateFormatter.createDate(this.targetDateTime.h(), this.targetDateTime.d0()).p()) +
                        this.currentDateTime.d();
            }
            // Otherwise the month is restored and the plain d() difference is returned, 0 when
            // both are equal.
            this.monthsDiff += 1;
            return this.targetDateTime.d() == this.currentDateTime.d() ?
                    0 : Math.abs(this.targetDateTime.d() - this.currentDateTime.d());
        }
        // The future case mirrors the past one with current and target swapped.
        if (this.currentDateTime.d() < this.targetDateTime.d())
        {
            return Math.abs(this.currentDateTime.d() -
                    DateFormatter.createDate(this.currentDateTime.h(), this.currentDateTime.d0()).p()) +
                    this.targetDateTime.d();
        }
        this.monthsDiff += 1;
        return this.currentDateTime.d() == this.targetDateTime.d() ?
                0 : Math.abs(this.targetDateTime.d() - this.currentDateTime.d());
    }

}
