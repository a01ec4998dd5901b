/*
 * Exercises RefactoringActionDelegate through the host's editor. An id with no macro sets a status
 * message, an editor that is disposed runs nothing, and a model that is missing or not a C model
 * disables the action.
 */
package com.garrino.csup.actiondelegates;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.garrino.csup.model.CExtensionModel;
import com.garrino.eclipse.GarriNoSystem;
import com.garrino.eclipse.SystemContext;
import com.garrino.eclipse.model.AbstractExtensionModel;
import com.garrino.swt.VisualSlickEditorPart;

import example.Example;

import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.StructuredSelection;
import org.junit.jupiter.api.Test;

class RefactoringActionDelegateTest
{
	private final Example m_host = new Example("refactoring", new CExtensionModel());
	private final RefactoringActionDelegate m_delegate = new RefactoringActionDelegate();

	@Test
	void actionWithoutMacroShowsStatusAndDisposedEditorRunsNothing()
	{
		// The macro log is shared across tests, so the check compares against its size before this
		// test.
		int before = GarriNoSystem.getInstance().getExecuted().size();
		IAction unknown = Example.action("com.garrino.csup.unknown");
		m_delegate.setActiveEditor(unknown, m_host.editor);
		SystemContext.getInstance().updateStatusBarMessage("");
		m_delegate.run(unknown);
		// An unknown id produces this status message instead of a macro run.
		assertEquals("Command is disabled for this object", SystemContext.getInstance().getStatusBarMessage());
		m_host.editor.getEditor().dispose();
		// After the underlying editor is disposed, even a known id must add nothing to the log.
		m_delegate.run(Example.action(RefactoringActionDelegate.REF_PULL_UP));
		assertEquals(before, GarriNoSystem.getInstance().getExecuted().size());
	}

	@Test
	void actionsAreDisabledWithoutACModel()
	{
		IAction rename = Example.action(RefactoringActionDelegate.REF_RENAME);
		// An anonymous non-C model, and then no model at all.
		for (AbstractExtensionModel model : new AbstractExtensionModel[] { new AbstractExtensionModel()
		{
		}, null })
		{
			// Enablement is reset to true each time, so the check shows that selectionChanged
			// turned it off.
			rename.setEnabled(true);
			m_delegate.setActiveEditor(rename, new VisualSlickEditorPart(m_host.file, null, model, 8, null));
			m_delegate.selectionChanged(rename, StructuredSelection.EMPTY);
			assertFalse(rename.isEnabled());
		}
	}
}
