// Stand-in for the GarriNo editor plug-in's core plug-in; its error dialogs print each error and keep the last.
package com.garrino.core;

public class VSECorePlugin
{
	private static final VSECorePlugin s_default = new VSECorePlugin();
	private ErrorHandler m_errorHandler = new ErrorHandler();

	public static VSECorePlugin getDefault()
	{
		return s_default;
	}

	public ErrorHandler getErrorHandler()
	{
		return m_errorHandler;
	}

	public static class ErrorHandler
	{
		private String m_shown;

		public void showInternalError(String source, String message, String detail, String title, Throwable cause)
		{
			m_shown = title + ": " + message + detail + " (" + source + ")";
			System.out.println(m_shown);
		}

		/** The last error shown. */
		public String getShown()
		{
			return m_shown;
		}
	}
}
