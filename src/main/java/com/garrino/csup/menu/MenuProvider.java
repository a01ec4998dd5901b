/*
 * Adds C-specific entries to the editor's context popup around the items it already holds.
 * createMenu finds separator positions among the existing items and puts a Switch to CDT item and
 * a Source submenu there. It then stacks breakpoint, debug, bookmark and task items from the top
 * of the popup. The breakpoint items follow the LineInfo flags. The watch and Run to Line items
 * appear only while the debug context adapts to a stack frame.
 */
package com.garrino.csup.menu;

import com.garrino.csup.commands.editor.EditorCommandIds;
import com.garrino.eclipse.model.IMenuProvider;
import com.garrino.menu.IMenu;
import com.garrino.menu.MenuValues;
import com.garrino.swt.LineInfo;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.debug.core.model.IStackFrame;
import org.eclipse.debug.ui.DebugUITools;

public class MenuProvider implements IMenuProvider
{
	public MenuProvider()
	{
		
	}
	//
	// Methods
	//
	public void createMenu(IMenu popup, LineInfo info)
	{
		// Check to see if we are debugging
        boolean debug = false;
        // Debugging counts as active only when the current debug context yields a stack frame.
        IAdaptable adapt = DebugUITools.getDebugContext();
        if(adapt != null)
        {
         IStackFrame frame = adapt.getAdapter(IStackFrame.class);
         if(frame != null)
        	 debug = true;
        }
        int count = popup.getItemCount();
        int sepCount = 0;
        int idx = 0;
        int cdtIndex = 0;
        // Items captioned with a dash count as separators: the first one's index becomes cdtIndex
        // and the index after the third becomes idx, so separators at 2, 5 and 9 give cdtIndex 2
        // and idx 10. With fewer than three separators idx stays 0, and with none cdtIndex is 0 as
        // well.
        for(int i = 0; i < count; i++)
        {
        	IMenu item = popup.getItemAt(i);
        	if(DASH.equals(item.getCaption()))
        	{
        		sepCount++;
        		if(sepCount == 1)
        		    cdtIndex = i;
        		else if(sepCount == 3)
        		{
        			idx = i+1;
        			break;
        		}
        	}
        }
        
        popup.createMenu(cdtIndex, MenuValues.SWITCH_TO_CDT, EditorCommandIds.SWITCH_TO_CDT,EMPTY_STRING, true);
        IMenu srcMenu = popup.createSubMenu(idx, MenuValues.SOURCE);
        srcMenu.createMenu(-1, MenuValues.COMMENT, "com.garrino.core.commands.LineComment", MenuValues.COMMENT, true);
        srcMenu.createMenu(-1, MenuValues.UNCOMMENT, "com.garrino.core.commands.LineUnComment", MenuValues.UNCOMMENT, true);
        srcMenu.createMenu(-1, MenuValues.BLOCK, "com.garrino.core.commands.BlockComment", MenuValues.BLOCK, true);
        srcMenu.createMenu(-1, MenuValues.UNBLOCK, "com.garrino.core.commands.BlockUnComment", MenuValues.UNBLOCK, true);
        srcMenu.createMenu(-1, MenuValues.FORMAT, "com.garrino.core.commands.Beautify", MenuValues.FORMAT, true);
        srcMenu.createMenu(-1, MenuValues.COMPACT, "com.garrino.core.commands.Compact", MenuValues.COMPACT, true);

        // pos starts at 0 and grows after each insertion, so the items below are placed from the
        // top in the order written.
        int pos = 0;
        // Without a breakpoint one Add item is added. Otherwise Remove, then Enable or Disable by
        // the current state, then Properties are added, leaving pos at 1 or 3.
        if(!info.hasBreakpoint)
        {
        	popup.createMenu(pos++, MenuValues.ADD_BREAKPOINT, "com.garrino.core.commands.AddBreakpoint","Add a Breakpoint at the current line",true);
        }
        else
        {
        	popup.createMenu(pos++, MenuValues.REMOVE_BREAKPOINT , "com.garrino.core.commands.RemoveBreakpoint", EMPTY_STRING, true);
        	if(info.isBreakpointEnabled)
        	  popup.createMenu(pos++, MenuValues.DISABLE_BREAKPOINT, "com.garrino.core.commands.DisableBreakpoint", EMPTY_STRING, true);
        	else
        	{
        		popup.createMenu(pos++,  MenuValues.ENABLE_BREAKPOINT, "com.garrino.core.commands.EnableBreakpoint", EMPTY_STRING, true);        		
        	}
        	popup.createMenu(pos++, MenuValues.BREAKPOINT_PROPERTIES, "com.garrino.core.commands.BreakpointProperties", EMPTY_STRING, true);
        }
        

        
        if(debug)
        {
           popup.createMenu(pos++, "Add Watch Expression...", "com.garrino.csup.commands.editor.AddWatchExpression", EMPTY_STRING, true);
           popup.createMenu(pos++,"Run to Line", "com.garrino.core.commands.RunToLine", EMPTY_STRING, true);
        }

        // The bookmark and task items are set between two separators; with a breakpoint present
        // and debugging active, the first separator lands at index 5.
        popup.createSeperator(pos++);
        popup.createMenu(pos++, MenuValues.ADD_BOOKMARK , "com.garrino.core.commands.AddBookmark", EMPTY_STRING, true);
        popup.createMenu(pos++, MenuValues.REMOVE_BOOKMARK, "com.garrino.core.commands.RemoveBookmark", EMPTY_STRING, true);
        popup.createMenu(pos++, MenuValues.ADD_TASK, "com.garrino.core.commands.AddTask", EMPTY_STRING, true);
        popup.createMenu(pos++, MenuValues.REMOVE_TASK, "com.garrino.core.commands.RemoveTask", EMPTY_STRING, true);
        popup.createSeperator(pos++);

	}
	/**
	 * Caption that the separator scan treats as a separator.
	 */
	private static final String DASH = "-";
	private static final String EMPTY_STRING = "";

}
