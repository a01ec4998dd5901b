// Stand-in for CDT's core plug-in.
package org.eclipse.cdt.core;

import org.eclipse.cdt.core.model.CoreModel;

public class CCorePlugin
{
	private static final CCorePlugin s_default = new CCorePlugin();
	private CoreModel m_model = new CoreModel();

	public static CCorePlugin getDefault()
	{
		return s_default;
	}

	public CoreModel getCoreModel()
	{
		return m_model;
	}
}
