// Stand-in for CDT's tool option: an id, a value type and its values; a read of another value type fails.
package org.eclipse.cdt.managedbuilder.internal.core;

import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.core.IOption;

public class Option implements IOption
{
	private String m_id;
	private int m_valueType;
	private String[] m_values;

	public Option(String id, int valueType, String... values)
	{
		m_id = id;
		m_valueType = valueType;
		m_values = values;
	}

	public String getId()
	{
		return m_id;
	}

	public String[] getDefinedSymbols() throws BuildException
	{
		return valuesOf(PREPROCESSOR_SYMBOLS);
	}

	public String[] getStringListValue() throws BuildException
	{
		return valuesOf(STRING_LIST);
	}

	private String[] valuesOf(int valueType) throws BuildException
	{
		if (m_valueType != valueType)
		{
			throw new BuildException("Option " + m_id + " is not of value type " + valueType);
		}
		return m_values;
	}
}
