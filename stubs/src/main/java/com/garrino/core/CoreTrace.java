// Stand-in for the GarriNo editor plug-in's trace: prints to standard error.
package com.garrino.core;

public class CoreTrace
{
	public static void trace(Throwable e)
	{
		System.err.println("trace: " + e);
	}

	public static void debug(String message)
	{
		System.err.println("debug: " + message);
	}

	public static void debug(String message, Throwable e)
	{
		System.err.println("debug: " + message + " " + e);
	}
}
