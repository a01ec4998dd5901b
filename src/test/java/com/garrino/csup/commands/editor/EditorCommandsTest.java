/*
 * Tests the editor commands. The switch command saves the editor and opens the CDT editor on the
 * same input, or reports an error when that editor cannot open. Add Watch Expression adds only a
 * non-empty answer.
 */
package com.garrino.csup.commands.editor;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.garrino.core.VSECorePlugin;
import com.garrino.csup.model.CExtensionModel;

import example.Example;

import java.util.Arrays;
import java.util.List;

import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.model.IExpression;
import org.eclipse.ui.IEditorPart;
import org.junit.jupiter.api.Test;

class EditorCommandsTest
{
	private static final String CDT_EDITOR = "org.eclipse.cdt.ui.editor.CEditor";

	@Test
	void switchSavesTheEditorAndOpensTheCdtEditorOnItsInput()
	{
		// The CDT editor id is allowed on this page, so the switch can succeed.
		Example host = new Example("switch", new CExtensionModel(), CDT_EDITOR);
		// The editor is marked dirty so the check can show that the switch saved it.
		host.editor.setDirty(true);
		new SwitchToCDT().run(host.editor);
		assertFalse(host.editor.isDirty());
		IEditorPart[] editors = host.page.getEditors();
		assertEquals(CDT_EDITOR, editors[0].getSite().getId());
		assertEquals(host.editor.getEditorInput(), editors[0].getEditorInput());
	}

	@Test
	void switchShowsTheErrorWhenTheCdtEditorCannotOpen()
	{
		// The page allows no editor ids, so opening the CDT editor fails.
		Example host = new Example("noCdt", new CExtensionModel());
		new SwitchToCDT().run(host.editor);
		// The error handler builds this string as title, then message and detail, then the source
		// in parentheses.
		assertEquals("Error Switching to CDT Editor: Can't switch to CDT editor. No editor is registered under "
				+ CDT_EDITOR + " (" + SwitchToCDT.class.getName() + " [Switching To CDT Editor])",
				VSECorePlugin.getDefault().getErrorHandler().getShown());
		// After the failed switch the page is expected to hold no editor.
		assertEquals(0, host.page.getEditors().length);
	}

	@Test
	void addWatchExpressionAddsWhatWasTyped()
	{
		Example host = new Example("watch", new CExtensionModel());
		// One answer is queued before each run. The empty second answer adds nothing, so only one
		// expression remains.
		Example.answerDialog("count + 1");
		new AddWatchExpression().run(host.editor);
		Example.answerDialog("");
		new AddWatchExpression().run(host.editor);
		assertEquals(List.of("count + 1"), Arrays.stream(DebugPlugin.getDefault().getExpressionManager()
				.getExpressions()).map(IExpression::getExpressionText).toList());
	}
}
