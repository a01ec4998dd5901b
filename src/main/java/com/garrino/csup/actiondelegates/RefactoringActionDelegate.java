/*
 * Maps each refactoring action id to a GarriNo macro so that the inherited run and
 * dispatchMacroCmd can execute it against the active editor. The constructor registers every pair,
 * each with empty options. None of the ids are put on the base class's selection lists.
 * selectionChanged is overridden, so enabling depends only on the editor's extension model and
 * never on the selection.
 */
package com.garrino.csup.actiondelegates;

import com.garrino.eclipse.model.IExtensionModel;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.ISelection;

/**
 * This action delegate relays commands sent to the CSUP extension
 */
public class RefactoringActionDelegate extends BaseActionDelegate
{
	// action ids
	static final String REF_RENAME			= "com.garrino.csup.refRename";
	static final String REF_ENCAPSULATE		= "com.garrino.csup.refEncapsulate";
	static final String REF_MOVE_METHOD		= "com.garrino.csup.moveMethod";
	static final String REF_MOVE_STAT_FIELD = "com.garrino.csup.staticField";
	static final String REF_STAT_INST		= "com.garrino.csup.staticToInst";
	static final String REF_GLOB_STATIC		= "com.garrino.csup.globalToStatic";
	static final String REF_LOCAL_FIELD		= "com.garrino.csup.localToField";
	static final String REF_LIT_CONST		= "com.garrino.csup.litToConst";
	static final String REF_STD_METH		= "com.garrino.csup.stdMethods";
	static final String REF_COMP_OPTS		= "com.garrino.csup.compiler";
	static final String REF_TEST_CFG		= "com.garrino.csup.testConfig";
	static final String REF_MOD_PARAMS		= "com.garrino.csup.modParams";
	static final String REF_PUSH_DOWN		= "com.garrino.csup.pushDown";
	static final String REF_PULL_UP			= "com.garrino.csup.pullUp";	
	static final String REF_EXTRACT_CLASS		= "com.garrino.csup.extractClass";
	static final String REF_EXTRACT_SUPER_CLASS	= "com.garrino.csup.extractSuperClass";
	
	/**
	 * Default Constructor
	 */
	public RefactoringActionDelegate() 
	{
		// The base constructor creates m_macros, which must exist before the addMacroAction calls
		// below.
		super();

		// Associate Actions with GarriNo commands
		addMacroAction(REF_RENAME,			"refactor-rename","");
		// The empty options string reaches vsexecute as given; an action id missing from this
		// table makes dispatchMacroCmd return 1, so run shows the disabled-command message.
		addMacroAction(REF_ENCAPSULATE,		"refactor-encapsulate","");
		addMacroAction(REF_MOVE_METHOD,		"refactor-move-method","");
		addMacroAction(REF_MOVE_STAT_FIELD, "refactor-move-field","");
		addMacroAction(REF_STAT_INST,		"refactor-static-to-instance-method","");
		addMacroAction(REF_GLOB_STATIC,		"refactor-global-to-field","");
		addMacroAction(REF_LOCAL_FIELD,		"refactor-local-to-field","");
		addMacroAction(REF_LIT_CONST,		"refactor-replace-literal","");
		addMacroAction(REF_STD_METH,		"refactor-standard-methods","");
		addMacroAction(REF_COMP_OPTS,		"refactor-options","");
		addMacroAction(REF_TEST_CFG,		"refactor-parse","");
		addMacroAction(REF_MOD_PARAMS,		"refactor-modify-params","");
		addMacroAction(REF_PUSH_DOWN,		"refactor-push-down","");
		addMacroAction(REF_PULL_UP,			"refactor-pull-up","");
		addMacroAction(REF_EXTRACT_CLASS,			"refactor-extract-class","");	
		addMacroAction(REF_EXTRACT_SUPER_CLASS,		"refactor-extract-super-class","");	
	}
	
	/* (non-Javadoc)
	 * @see com.garrino.csup.actiondelegates.BaseActionDelegate#selectionChanged(org.eclipse.jface.action.IAction, org.eclipse.jface.viewers.ISelection)
	 */
	@Override
	public void selectionChanged(IAction action, ISelection selection)
	{
		// m_editor stays null until setActiveEditor receives a VisualSlickEditorPart, and it keeps
		// the last such editor after a switch to another kind.
		if (m_editor != null)
		{
			// Get the model to verify the we are C/C++ 
			IExtensionModel _model = m_editor.getExtensionModel();
			if (_model != null)
			{
				// Enable the actions only if this is a c/cpp editor
				action.setEnabled(_model.enableCPPRefactoring());
				// Returning here skips the base class's selection rules, so an empty or non-empty
				// selection makes no difference.
				return;
			}
		}
		// Reached with no GarriNo editor or no extension model, so the action cannot be run.
		action.setEnabled(false);
	}

}
