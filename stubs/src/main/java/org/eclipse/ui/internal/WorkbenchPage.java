// Stand-in for Eclipse's workbench page: its open editors and the editor ids that can open.
package org.eclipse.ui.internal;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.swt.widgets.Shell;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.part.EditorPart;

public class WorkbenchPage implements IWorkbenchPage
{
	private Shell m_shell;
	private List<IEditorPart> m_editors = new ArrayList<>();
	private List<String> m_editorIds;

	public WorkbenchPage(Shell shell, String... editorIds)
	{
		m_shell = shell;
		m_editorIds = List.of(editorIds);
	}

	public void addEditor(IEditorPart editor)
	{
		m_editors.add(editor);
	}

	public IEditorPart[] getEditors()
	{
		return m_editors.toArray(new IEditorPart[0]);
	}

	public boolean closeEditor(IEditorPart editor, boolean save)
	{
		if (save && editor.isDirty())
		{
			// Saves without asking; Eclipse lets the user choose.
			editor.doSave(null);
		}
		return m_editors.remove(editor);
	}

	public IEditorPart openEditor(IEditorInput input, String editorId) throws PartInitException
	{
		if (!m_editorIds.contains(editorId))
		{
			throw new PartInitException("No editor is registered under " + editorId);
		}
		// Always a new editor; Eclipse reuses one already open on an equal input.
		IEditorPart editor = new EditorPart(input, new PartSite(this, m_shell, editorId));
		m_editors.add(editor);
		return editor;
	}
}
