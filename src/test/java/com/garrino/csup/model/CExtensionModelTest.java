/*
 * Checks what CExtensionModel gives for the host's file, which are its problem markers and the C
 * comment syntax. It also checks that SelectionHelper declines a selection.
 */
package com.garrino.csup.model;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garrino.csup.selection.SelectionHelper;

import example.Example;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.viewers.StructuredSelection;
import org.junit.jupiter.api.Test;

class CExtensionModelTest
{
	private final CExtensionModel m_model = new CExtensionModel();
	/**
	 * The host binds the model to its file through setFile.
	 */
	private final Example m_host = new Example("model", m_model);

	@Test
	void modelGivesTheFilesProblemsAndCComments() throws CoreException
	{
		IMarker first = m_host.file.createMarker("org.eclipse.cdt.core.problem");
		m_host.file.createMarker("org.eclipse.core.resources.taskmarker");
		IMarker second = m_host.file.createMarker("org.eclipse.cdt.core.problem");
		// Only problem markers are returned, in creation order; the task marker is left out.
		assertArrayEquals(new IMarker[] { first, second }, m_model.getErrorMarkers());
		assertEquals("/* */", m_model.getBlockCommentStart() + " " + m_model.getBlockCommentEnd());
		assertTrue("/* note".matches(m_model.getStartCommentRegEx() + ".*"));
		assertTrue(m_model.enableCPPRefactoring());
		m_host.file.setExists(false);
		// A file that no longer exists gives an empty array, not null.
		assertArrayEquals(new IMarker[0], m_model.getErrorMarkers());
	}

	@Test
	void selectionHelperDeclinesEverySelection()
	{
		// The helper returns false, so it leaves the selection for others to handle.
		assertFalse(new SelectionHelper().handle(m_host.editor, new StructuredSelection(m_host.file)));
	}
}
