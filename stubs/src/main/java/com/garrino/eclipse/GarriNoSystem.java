// Stand-in for the GarriNo native editor engine: records each macro run and returns 0; it edits no text.
package com.garrino.eclipse;

import java.util.ArrayList;
import java.util.List;

public class GarriNoSystem
{
	private static final GarriNoSystem s_instance = new GarriNoSystem();
	private List<String> m_executed = new ArrayList<>();

	public static GarriNoSystem getInstance()
	{
		return s_instance;
	}

	public int vsexecute(int wid, String macro, String options)
	{
		m_executed.add(wid + " " + macro + " " + options);
		return 0;
	}

	/** "wid macro options" of each macro run so far. */
	public List<String> getExecuted()
	{
		return m_executed;
	}
}
