// Stand-in for the GarriNo editor plug-in's popup menu: captioned items and submenus in order; -1 appends.
package com.garrino.menu;

import java.util.ArrayList;
import java.util.List;

public class Menu implements IMenu
{
	private String m_caption;
	private String m_commandId;
	private List<IMenu> m_items = new ArrayList<>();

	public Menu(String caption, String commandId)
	{
		m_caption = caption;
		m_commandId = commandId;
	}

	public String getCaption()
	{
		return m_caption;
	}

	public String getCommandId()
	{
		return m_commandId;
	}

	public int getItemCount()
	{
		return m_items.size();
	}

	public IMenu getItemAt(int index)
	{
		return m_items.get(index);
	}

	public IMenu createMenu(int index, String caption, String commandId, String help, boolean enabled)
	{
		return insert(index, new Menu(caption, commandId));
	}

	public IMenu createSubMenu(int index, String caption)
	{
		return insert(index, new Menu(caption, null));
	}

	public void createSeperator(int index)
	{
		insert(index, new Menu("-", null));
	}

	private IMenu insert(int index, IMenu item)
	{
		m_items.add(index == -1 ? m_items.size() : index, item);
		return item;
	}
}
