// Stand-in for CDT's discovered symbol: one name with active and removed values.
package org.eclipse.cdt.make.internal.core.scannerconfig.util;

import java.util.ArrayList;
import java.util.List;

public class SymbolEntry
{
	private String m_name;
	private List<String> m_active = new ArrayList<>();
	private List<String> m_removed = new ArrayList<>();

	public SymbolEntry(String name)
	{
		m_name = name;
	}

	/** A null value gives "NAME", any other "NAME=VALUE". */
	public void add(String value, boolean active)
	{
		String raw = value == null ? m_name : m_name + "=" + value;
		(active ? m_active : m_removed).add(raw);
	}

	public List<String> getActiveRaw()
	{
		return m_active;
	}

	public List<String> getRemovedRaw()
	{
		return m_removed;
	}
}
