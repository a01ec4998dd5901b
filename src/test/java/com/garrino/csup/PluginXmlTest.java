/*
 * Loads plugin.xml through the registry and checks three things. Each extension point has objects
 * of its interface. Every editor action, run in a C editor, is enabled and runs a refactor macro.
 * The menu provider's command ids are exactly the registered command ids.
 */
package com.garrino.csup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.garrino.core.ExtensionRegistry;
import com.garrino.core.ICProjectInfoProvider;
import com.garrino.core.IVSECommand;
import com.garrino.csup.commands.editor.EditorCommandIds;
import com.garrino.csup.menu.MenuProvider;
import com.garrino.csup.model.CExtensionModel;
import com.garrino.eclipse.SystemContext;
import com.garrino.eclipse.model.IBreakpointUIProvider;
import com.garrino.eclipse.model.IExtensionModel;
import com.garrino.eclipse.model.IMenuProvider;
import com.garrino.menu.Menu;
import com.garrino.selection.ISelectionHelper;
import com.garrino.swt.LineInfo;

import example.Example;

import java.io.File;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.eclipse.cdt.debug.internal.core.model.CStackFrame;
import org.eclipse.debug.ui.DebugUITools;
import org.junit.jupiter.api.Test;

class PluginXmlTest
{
	private final ExtensionRegistry m_registry;

	PluginXmlTest() throws Exception
	{
		// JUnit 5 creates a new instance for each test by default, so each test reads the file
		// afresh.
		m_registry = new ExtensionRegistry(new File("plugin.xml"));
	}

	@Test
	void eachDeclaredClassHasItsExtensionsType()
	{
		// Each point must have at least one object, and each of its objects must implement that
		// point's interface.
		Map.of("projectInfoProviders", ICProjectInfoProvider.class, "breakpointProviders", IBreakpointUIProvider.class,
				"menuProviders", IMenuProvider.class, "extensionModels", IExtensionModel.class, "selectionHelpers",
				ISelectionHelper.class, "commands", IVSECommand.class).forEach((point, type) ->
				{
					assertTrue(m_registry.getObjects("com.garrino.core." + point).size() > 0, point);
					m_registry.getObjects("com.garrino.core." + point).values()
							.forEach(object -> assertInstanceOf(type, object));
				});
	}

	@Test
	void everyDeclaredEditorActionIsEnabledAndRunsAMacroInACEditor()
	{
		// The status message is cleared first, so the later check shows that no action set one.
		SystemContext.getInstance().updateStatusBarMessage("");
		List<String> runs = Example.runEditorActions(m_registry, new Example("actions", new CExtensionModel()).editor);
		// Sixteen runs must be enabled, with a last macro starting "7 refactor-"; 7 is the number
		// the Example editor was built with.
		assertEquals(16, runs.stream().filter(run -> run.matches(".* enabled true, ran 7 refactor-.*")).count());
		assertEquals("", SystemContext.getInstance().getStatusBarMessage());
	}

	@Test
	void registeredCommandIdsAreTheOnesTheMenuUses()
	{
		Set<String> commands = m_registry.getObjects("com.garrino.core.commands").keySet();
		assertTrue(commands.contains(EditorCommandIds.SWITCH_TO_CDT));
		// Debugging items appear only with a C stack frame as context. The context is cleared
		// afterwards because it is process-wide.
		DebugUITools.setDebugContext(new CStackFrame(1, Map.of()));
		Menu popup = new Menu("popup", null);
		new MenuProvider().createMenu(popup, new LineInfo());
		DebugUITools.setDebugContext(null);
		Set<String> used = new HashSet<>();
		for (int i = 0; i < popup.getItemCount(); i++)
		{
			String id = ((Menu) popup.getItemAt(i)).getCommandId();
			// Host items have null ids or ids outside the plug-in, so only the plug-in's ids are
			// compared.
			if (id != null && id.startsWith("com.garrino.csup."))
			{
				used.add(id);
			}
		}
		// Set equality: no registered command is left out of the menu, and the menu uses no
		// command that is not registered.
		assertEquals(commands, used);
	}
}
