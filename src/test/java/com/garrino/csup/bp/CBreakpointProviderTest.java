/*
 * Checks CBreakpointProvider against the host's file. It covers creating, finding and probing a
 * line breakpoint and showing its properties. It also covers files without a location or that no
 * longer exist, and running to a line and evaluating an expression through the suspended C stack
 * frame set as debug context.
 */
package com.garrino.csup.bp;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garrino.csup.model.CExtensionModel;

import example.Example;

import java.util.List;
import java.util.Map;

import org.eclipse.cdt.debug.internal.core.model.CStackFrame;
import org.eclipse.core.internal.resources.Resource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.model.IBreakpoint;
import org.eclipse.debug.core.model.ILineBreakpoint;
import org.eclipse.debug.ui.DebugUITools;
import org.eclipse.ui.dialogs.PropertyDialogAction;
import org.junit.jupiter.api.Test;

class CBreakpointProviderTest
{
	private final CBreakpointProvider m_provider = new CBreakpointProvider();
	private final Example m_host = new Example("breakpoints", new CExtensionModel());
	/**
	 * The list is read before any breakpoint exists but is expected to show later registrations,
	 * so it is live. Each test leaves it empty for the next.
	 */
	private final List<IBreakpoint> m_registered = DebugPlugin.getDefault().getBreakpoints();

	@Test
	void breakpointIsCreatedFoundProbedAndShown() throws CoreException
	{
		m_provider.createLineBreakpoint(m_host.file, 12, 0, 0, true);
		ILineBreakpoint bp = m_provider.breakpointExists(m_host.file, 12);
		assertTrue(m_provider.canAddBreakpoint(m_host.editor, 20));
		assertEquals(List.of(bp), m_registered);
		// Creating the breakpoint registers it once and adds exactly one marker to the file.
		assertEquals(1, m_host.file.findMarkers(null, true, 0).length);
		m_provider.showBreakpointPropertiesDialog(bp);
		assertEquals("Properties of breakpoint: file /breakpoints/main.c, line 12, enabled true",
				PropertyDialogAction.getLastShown());
		// Deleting it removes it from the registry shared with the other tests.
		bp.delete();
	}

	@Test
	void fileWithoutLocationOrFailingLookupGivesNoBreakpoint()
	{
		// A file with a null location gets no breakpoint and is never found.
		Resource remote = new Resource(m_host.project, "remote.c", null);
		m_provider.createLineBreakpoint(remote, 3, 0, 0, true);
		assertEquals(List.of(), m_registered);
		assertNull(m_provider.breakpointExists(remote, 3));
		assertNull(m_provider.breakpointExists(null, 3));
		m_provider.createLineBreakpoint(m_host.file, 4, 0, 0, true);
		// Once the file stops existing, lookup returns null instead of failing, and no breakpoint
		// may be added.
		m_host.file.setExists(false);
		assertNull(m_provider.breakpointExists(m_host.file, 4));
		assertFalse(m_provider.canAddBreakpoint(m_host.editor, 4));
		m_registered.clear();
	}

	@Test
	void runToLineAndEvaluateGoThroughTheSuspendedCFrame() throws CoreException
	{
		CStackFrame frame = new CStackFrame(5, Map.of("count", "3"));
		DebugUITools.setDebugContext(frame);
		m_provider.runToLine(m_host.file, 30, frame);
		assertEquals(m_host.file, frame.getFile());
		assertEquals(30, frame.getLineNumber());
		assertEquals("3", m_provider.evaluateExpression("count"));
		// A running frame yields "" and does not move; the line stays 30, as the last check shows.
		frame.setSuspended(false);
		m_provider.runToLine(m_host.file, 40, frame);
		assertEquals("", m_provider.evaluateExpression("count"));
		// Without a debug context, nothing runs even though the frame is passed in directly.
		DebugUITools.setDebugContext(null);
		frame.setSuspended(true);
		m_provider.runToLine(m_host.file, 50, frame);
		assertEquals("", m_provider.evaluateExpression("count"));
		assertEquals(30, frame.getLineNumber());
	}
}
