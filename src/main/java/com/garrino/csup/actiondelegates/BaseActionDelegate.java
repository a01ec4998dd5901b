package com.garrino.csup.actiondelegates;

import com.garrino.core.CoreTrace;
import com.garrino.eclipse.GarriNoSystem;
import com.garrino.eclipse.SystemContext;
import com.garrino.swt.VisualSlickEditorPart;

import java.util.ArrayList;
import java.util.HashMap;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.ui.IEditorActionDelegate;
import org.eclipse.ui.IEditorPart;

/**
 * Base editor action delegate that maps action ids to GarriNo macros.
 */
public abstract class BaseActionDelegate implements IEditorActionDelegate
{
	// Current active editor
	protected VisualSlickEditorPart m_editor = null;
	
	// GarriNo macros that require no selection to be enabled
	private ArrayList m_noSelectionRequired;
	
	// GarriNo macros that enabled only when there is a selection
	private ArrayList m_selectionRequired;
	
	// GarriNo macros that are always enabled
	private ArrayList m_alwaysActive;
	
	// Base map of action id to macro, macro is stored as a
	// Macro holding the macro name and its options
	private HashMap     m_macros;
	
	/**
	 * Default Constructor
	 */
	public BaseActionDelegate()
	{ 
		// Every action id must be registered through addMacroAction before running it, or
		// dispatchMacroCmd reports failure.
		m_macros = new HashMap();
		
		m_alwaysActive = new ArrayList();
		
		m_noSelectionRequired = new ArrayList();
		
		m_selectionRequired = new ArrayList();
	}
    
    /* (non-Javadoc)
	 * @see org.eclipse.ui.IEditorActionDelegate#setActiveEditor(org.eclipse.jface.action.IAction, org.eclipse.ui.IEditorPart)
	 */
	public void setActiveEditor(IAction action, IEditorPart targetEditor)
	{
		// An editor of another kind leaves m_editor holding the previous GarriNo editor, which
		// run may still use.
		if (targetEditor instanceof VisualSlickEditorPart)
		{
			m_editor = (VisualSlickEditorPart)targetEditor;
		}
		else
		{
			// We can't use any of these if we don't have an active editor
			action.setEnabled(false);
		}
	}
		
	/**
	 * Runs the macro bound to the action id, and shows a status bar message when dispatch returns
	 * any nonzero status.
	 */
	public void run(IAction action)
	{
		// A disposed editor widget cannot take focus or run macros, so the action does nothing.
		if (m_editor == null || m_editor.getEditor().isDisposed())
		{
			return;
		}
		// Dispatch the macro
		m_editor.setFocus();				
		String actionId = action.getId();
		int status = dispatchMacroCmd(actionId);
		// Zero means success; a missing macro and a macro's own nonzero result both lead to the
		// same message.
		if (status != 0)
		{
			// We couldn't dispatch a macro for this object - alert 
			// the user with a message
			SystemContext.getInstance().updateStatusBarMessage("Command is disabled for this object");
		}
	}
	
	/**
	 * Add a GarriNo command associated with an actionId
	 * @param actionId The id of the action associated with the command
	 * @param macro The macro name
	 * @param options The options to pass to the macro or command
	 */
	protected void addMacroAction(String actionId, String macro, String options)
	{
		// A second registration for the same action id replaces the earlier macro.
		m_macros.put(actionId,new Macro(macro,options));
	}
	
	/**
	 * Set that the GarriNo command associated with the actionId
	 * will only be enabled if there is some selection.
	 * @param The id of the action associated with the command
	 */	
	protected void setRequiresSelection(String actionId)
	{
		// The enable lists are checked in order: always enabled first, then requires selection,
		// then requires no selection, so an id in several lists follows the first one it matches.
		m_selectionRequired.add(actionId);
	}
		
	/**
	 * Set that the GarriNo command associated with the actionId
	 * will only be enabled if there is NO selection.
	 * @param The id of the action associated with the command
	 */	
	protected void setNoSelectionRequired(String actionId)
	{
		m_noSelectionRequired.add(actionId);
	}
	
	/**
	 * Set that the GarriNo command associated with the actionId
	 * will always be enabled.
	 * @param The id of the action associated with the command
	 */	
	protected void setAlwaysEnabled(String actionId)
	{
		m_alwaysActive.add(actionId);
	}
	
	/**
	 * Dispatch actionId to associated Slick Edit macro.
	 * @param The id of the action associated with the command
	 */
	protected int dispatchMacroCmd(String actionId)
	{
		int status;
		
		// This repeats the editor check from run because subclasses can call dispatch directly.
		if (m_editor == null || m_editor.getEditor().isDisposed())
		{
			// Hard error
			return 1;
		}
		// Look up the associated macro
		Macro _m = (Macro)m_macros.get(actionId);
		if (_m == null)
		{
			CoreTrace.debug("Warning: actionId: " + actionId + " did not have an associated macro");
			// Status 1 is the same value as the missing editor case; callers see only a nonzero
			// failure.
			status = 1;
		}
		else
		{	
			// Found a macro
			status = _m.execute(m_editor.getwid());
		}
		return status;

	}
	
	// Internal class for managing macro/option pairs
	private class Macro
	{
		private String m_macro;
		private String m_opts;
	
		// Constructor
		Macro(String macro, String opts)
		{
			m_macro = macro;
			m_opts = opts;			
		}
	
		// Execute the internal macro and parameter	
		public int execute(int wid)
		{
			// The status from vsexecute is passed back unchanged as the dispatch result.
			return GarriNoSystem.getInstance().vsexecute(wid, m_macro, m_opts);
		}
	}
		
	/* (non-Javadoc)
	 * @see org.eclipse.ui.IActionDelegate#selectionChanged(org.eclipse.jface.action.IAction, org.eclipse.jface.viewers.ISelection)
	 */
	public void selectionChanged(IAction action, ISelection selection)
	{
		// Handle the cases where we don't need to evaluate the selection
		if (m_alwaysActive.contains(action.getId()))
		{
			// Stops here so the selection lists cannot override an always enabled action.
			action.setEnabled(true);
			return;
		}
		
		// We need to check for a selection
		// If we are required to have a selection and there is
		// none, we will disable this action
		if (m_selectionRequired.contains(action.getId()))
		{
			if (selection.isEmpty())
			{
				action.setEnabled(false);
			}
			else
			{
				// Otherwise, enable it
				action.setEnabled(true);
			}
			return;
		}
		
		// We need to check for no selection
		// If the selection is empty we will enable the
		// action.  We will disable the action if there is a
		// selection 
		if (m_noSelectionRequired.contains(action.getId()))
		{
			// An action id in none of the lists is left with its current enabled state.
			if (selection.isEmpty())
			{
				action.setEnabled(true);
			}
			else
			{
				// Otherwise, disable it
				action.setEnabled(false);
			}			
		}
	}
}
