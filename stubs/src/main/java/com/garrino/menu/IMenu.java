// Stand-in for the GarriNo editor plug-in's popup menu.
package com.garrino.menu;

public interface IMenu
{
	String getCaption();

	int getItemCount();

	IMenu getItemAt(int index);

	IMenu createMenu(int index, String caption, String commandId, String help, boolean enabled);

	IMenu createSubMenu(int index, String caption);

	void createSeperator(int index);
}
