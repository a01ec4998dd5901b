// Stand-in for the GarriNo editor part: its file, model, engine window id and SWT editor control.
package com.garrino.swt;

import com.garrino.eclipse.model.IExtensionModel;

import org.eclipse.core.resources.IFile;
import org.eclipse.swt.widgets.Control;
import org.eclipse.ui.IWorkbenchPartSite;
import org.eclipse.ui.part.EditorPart;

public class VisualSlickEditorPart extends EditorPart
{
	private IFile m_file;
	private IExtensionModel m_model;
	private int m_wid;
	private Control m_editor;

	public VisualSlickEditorPart(IFile file, IWorkbenchPartSite site, IExtensionModel model, int wid, Control editor)
	{
		super(file::getName, site);
		m_file = file;
		m_model = model;
		m_wid = wid;
		m_editor = editor;
	}

	public IFile getFile()
	{
		return m_file;
	}

	public IExtensionModel getExtensionModel()
	{
		return m_model;
	}

	public int getwid()
	{
		return m_wid;
	}

	public Control getEditor()
	{
		return m_editor;
	}

	public void setFocus()
	{
		m_editor.setFocus();
	}
}
