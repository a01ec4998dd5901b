// Stand-in for the GarriNo editor plug-in's context: prints the status bar message and keeps it.
package com.garrino.eclipse;

public class SystemContext
{
	private static final SystemContext s_instance = new SystemContext();
	private String m_statusBarMessage;

	public static SystemContext getInstance()
	{
		return s_instance;
	}

	public void updateStatusBarMessage(String message)
	{
		m_statusBarMessage = message;
		System.out.println("Status bar: " + message);
	}

	public String getStatusBarMessage()
	{
		return m_statusBarMessage;
	}
}
