/*
 * Holds crash-report values keyed by MessageOption and renders them as JSON or plain text. Both
 * renderings walk MessageOption.values() and skip empty values, so output follows enum declaration
 * order. toJson nests each value under its option's group name and caches the result. toString
 * writes a header line for each new group followed by one line per value.
 */
package app.crash.ui;

import util.text.StringDecoder;

import app.background.task.StringUtils;

import java.util.EnumMap;

import org.json.JSONException;
import org.json.JSONObject;

public class ReportValues extends EnumMap<MessageOption, String>
{
	/**
	 * Set on the first toJson call and never cleared, so values put into the map afterwards do not
	 * appear in later JSON output.
	 */
	public String jsonCache=null;

	public final String getField(final MessageOption option)
	{
		return super.get(option);
	}

	public final String toJson()
            throws JSONException
	{
		if (jsonCache==null)
        {
            final JSONObject root=new JSONObject();

            // Group the non-empty values by their group name
            for(final MessageOption opt:MessageOption.values())
            {
                final String value=getField(opt);
                if(!StringUtils.isEmpty(value))
                {
					final String groupName=opt.group.getName();

                    // Ensure parent group exists
                    JSONObject current=root.optJSONObject(groupName);
                    // Options of one group are merged into a single object even when other groups'
                    // options are declared between them.
                    if(current==null)
                    {
                        current=new JSONObject();
						root.put(groupName, current);
                    }

                    // Add new entry to group
                    current.put(opt.getKey(), value);
                }
            }

            // Indents nested levels by 5 spaces.
            jsonCache=root.toString(5);
        }

        return jsonCache;
	}

	@Override
	public String toString()
	{
		final StringBuilder buffer=new StringBuilder();

		Orderable group=null;
		String key=null;
        String value=null;
		for(final MessageOption opt:MessageOption.values())
		{
			value=get(opt);
			if(!StringUtils.isEmpty(value))
			{
				// A header is written whenever the group differs from the last non-empty option's
				// group, so a group split by another group in declaration order gets two headers
				// in the text.
				if(group!=opt.group)
				{
					// labels[7] ends every line; an extra one goes before each header except the
					// first, separating groups.
					if(group!=null)
						buffer.append(labels[7]);

					group=opt.group;
					buffer.append(labels[5]).append(group.getName()).append(labels[6]).append(labels[7]);
                }
				key=opt.getKey();
				buffer
				    .append(key)
                    .append("")
					.append(value)
					.append(labels[7]);
			}
		}

        return buffer.toString();
	}

	/**
	 * XORs each char in place with 0x4F, 0x65, 0x78, 0x6B or 0x74 by index mod 5, then calls
	 * StringDecoder.decode.
	 */
	public static String decode(final char[] encoded)
	{
		final int length=encoded.length;
		char key;
		for(int i=0;length>i;i++)
		{
			switch(i%5)
			{
			case 0: key=0x4F;break; 
			case 1: key=0x65;break;
			case 2: key=0x78;break;
			case 3: key=0x6B;break;
			default:key=0x74;break;
			}
			encoded[i]=(char)(encoded[i]^key);
		}
		return StringDecoder.decode(encoded);
	}

    // fields
    public static final String[] labels=new String[]{
            decode(toCharArray("")),
            decode(toCharArray("")),
            decode(toCharArray("")),
            decode(toCharArray("")),
            decode(toCharArray("")),
            decode(toCharArray("")),
            decode(toCharArray("")),
            decode(toCharArray(""))
    };
    // constructs
    public ReportValues(final ReportOptions options)
    {
        // EnumMap needs the key class to size its storage for every MessageOption constant.
        super(MessageOption.class);
    }

    /**
     * A one-character input is first XORed with 0x74.
     */
    public static char[] toCharArray(final String encoded)
    {
        char[] result=encoded.toCharArray();
        if(result.length == 1)
            result[0]=(char)(result[0]^0x74);
        return result;
    }
}
