// Stand-in for the GarriNo editor plug-in's popup menu provider.
package com.garrino.eclipse.model;

import com.garrino.menu.IMenu;
import com.garrino.swt.LineInfo;

public interface IMenuProvider
{
	void createMenu(IMenu popup, LineInfo info);
}
