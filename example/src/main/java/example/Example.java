/*
 * Sets up a small workbench host and drives the plug-in classes that plugin.xml declares through
 * it. The constructor builds a shell, a page, a project with main.c, and an editor bound to the
 * given extension model. The static helpers build C projects, answer the next dialog and run
 * editor actions, and the tests share them. main loads the registry and creates one host. It then
 * runs each declared provider, model, action, selection helper and menu command against that host
 * and prints what each gives back. The registry, debug context, macro log and expression manager
 * are process-wide, so results build up across calls.
 */
package example;

import com.garrino.core.ExtensionRegistry;
import com.garrino.core.ICProjectInfo;
import com.garrino.core.ICProjectInfoProvider;
import com.garrino.core.IVSECommand;
import com.garrino.eclipse.GarriNoSystem;
import com.garrino.eclipse.model.AbstractExtensionModel;
import com.garrino.eclipse.model.IBreakpointUIProvider;
import com.garrino.eclipse.model.IExtensionModel;
import com.garrino.eclipse.model.IMenuProvider;
import com.garrino.menu.IMenu;
import com.garrino.menu.Menu;
import com.garrino.selection.ISelectionHelper;
import com.garrino.swt.LineInfo;
import com.garrino.swt.VisualSlickEditorPart;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.eclipse.cdt.core.CCorePlugin;
import org.eclipse.cdt.debug.internal.core.model.CStackFrame;
import org.eclipse.cdt.debug.ui.CDebugUIPlugin;
import org.eclipse.cdt.internal.core.model.CProject;
import org.eclipse.cdt.make.core.MakeCorePlugin;
import org.eclipse.cdt.make.internal.core.scannerconfig.util.SymbolEntry;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.cdt.managedbuilder.internal.core.Option;
import org.eclipse.core.internal.resources.Resource;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.eclipse.debug.core.DebugPlugin;
import org.eclipse.debug.core.model.IExpression;
import org.eclipse.debug.core.model.ILineBreakpoint;
import org.eclipse.debug.ui.DebugUITools;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IAction;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.widgets.Canvas;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Event;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorActionDelegate;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.internal.PartSite;
import org.eclipse.ui.internal.WorkbenchPage;

/**
 * Does the host's part, for the tests too; its main reads plugin.xml, creates the classes it names and runs
 * every job through them.
 */
public class Example
{
	/**
	 * Option ids for preprocessor defines and undefines. The factory test expects values under DEF
	 * with type PREPROCESSOR_SYMBOLS to come back as defines, and values under UNDEF as undefines.
	 */
	public static final String DEF = "gnu.cpp.compiler.option.preprocessor.def";
	public static final String UNDEF = "gnu.cpp.compiler.option.preprocessor.undef";
	/**
	 * Each host gets its own shell on the default display. main disposes that display when it
	 * finishes.
	 */
	public final Shell shell = new Shell(Display.getDefault());
	public final WorkbenchPage page;
	public final Resource project;
	public final Resource file;
	public final VisualSlickEditorPart editor;

	/** A file of the named project open with the model, on a page where editors of the ids given open. */
	public Example(String projectName, AbstractExtensionModel model, String... editorIds)
	{
		// Only editors whose ids are listed here can open on this page. EditorCommandsTest builds
		// a host without the CDT editor id so that the switch command fails.
		page = new WorkbenchPage(shell, editorIds);
		project = new Resource(projectName);
		// The file needs a location. CBreakpointProviderTest shows that a file with a null
		// location gets no breakpoint.
		file = new Resource(project, "main.c", new Path("/ws/main.c"));
		// The model is bound to the file before the editor exists, so its error markers are the
		// markers of this file.
		model.setFile(file);
		// PluginXmlTest expects each recorded macro run to start with "7 ", so changing this
		// number changes that expectation.
		editor = new VisualSlickEditorPart(file, new PartSite(page, shell, "garrino"), model, 7,
				new Canvas(shell, SWT.NONE));
		page.addEditor(editor);
	}

	/** A C/C++ project; with options, a managed build one whose configuration has two tools with them. */
	public static Resource cProject(String name, IOption... options)
	{
		Resource project = new Resource(name);
		CProject cProject = new CProject(project);
		// Three include references; the last yields null. For a project named "managed", the
		// factory test expects only "/usr/include" and "/opt/managed".
		cProject.setIncludeReferences(() -> new Path("/usr/include"), () -> new Path("/opt/" + name), () -> null);
		// For "managed" the root is built from "managed/src", and the test expects it back as
		// "/managed/src".
		cProject.setSourceRoots(() -> new Path(name + "/src"));
		// The project is registered with the core model so the factory can find it. Without
		// options or discovered info, the factory still returns null for it.
		CCorePlugin.getDefault().getCoreModel().addCProject(cProject);
		// Only a project given options gets managed build info. A make project instead relies on
		// info set through MakeCorePlugin.
		if (options.length > 0)
		{
			ITool tool = () -> options;
			// The configuration holds the same tool twice. The test still expects each define only
			// once, so the factory does not collect from both copies.
			IConfiguration configuration = () -> new ITool[] { tool, tool };
			ManagedBuildManager.setBuildInfo(project, null, configuration);
		}
		return project;
	}

	/** Types the expression into the dialog that opens next, and presses OK. */
	public static void answerDialog(String expression)
	{
		// asyncExec queues the answer until the display next runs its event loop, which happens
		// once the dialog opens. Call this before the code that opens the dialog. The focused
		// control must be a Text, or the cast fails.
		Display.getCurrent().asyncExec(() ->
		{
			Text text = (Text) Display.getCurrent().getFocusControl();
			text.setText(expression);
			// Pressing the default button counts as OK even for an empty answer.
			// AddWatchExpression then adds nothing.
			text.getShell().getDefaultButton().notifyListeners(SWT.Selection, new Event());
		});
	}

	/**
	 * Prints depth first, indenting each submenu level by four more spaces than its parent.
	 */
	private static void print(IMenu menu, String indent)
	{
		for (int i = 0; i < menu.getItemCount(); i++)
		{
			System.out.println(indent + menu.getItemAt(i).getCaption());
			print(menu.getItemAt(i), indent + "    ");
		}
	}

	/** The host's action for a declared editor action. */
	public static IAction action(String id)
	{
		// JFace Action is abstract, so an empty anonymous subclass is enough. The delegate reads
		// only the id.
		IAction action = new Action()
		{
		};
		action.setId(id);
		return action;
	}

	/** Runs each declared editor action in the editor: its id, whether it was enabled and the last macro run. */
	public static List<String> runEditorActions(ExtensionRegistry registry, VisualSlickEditorPart editor)
	{
		// getExecuted returns the live macro log, so each action's new entry can be read right
		// after it runs.
		List<String> runs = new ArrayList<>();
		List<String> executed = GarriNoSystem.getInstance().getExecuted();
		registry.getObjects("org.eclipse.ui.editorActions").forEach((id, delegate) ->
		{
			// The order matters. The delegate needs its editor before selectionChanged, which sets
			// enablement from that editor's model, and both must come before run.
			IAction action = action(id);
			((IEditorActionDelegate) delegate).setActiveEditor(action, editor);
			((IEditorActionDelegate) delegate).selectionChanged(action, StructuredSelection.EMPTY);
			((IEditorActionDelegate) delegate).run(action);
			// This reports the log's last entry. If an action recorded nothing, it shows the
			// previous action's run, and an empty log throws IndexOutOfBoundsException.
			runs.add(id + " enabled " + action.isEnabled() + ", ran " + executed.get(executed.size() - 1));
		});
		return runs;
	}

	/**
	 * Returns the first object declared for the point, in plugin.xml order. A point with no
	 * objects throws NoSuchElementException, and an undeclared point gives a null map, so the call
	 * throws NullPointerException.
	 */
	private static Object one(ExtensionRegistry registry, String point)
	{
		return registry.getObjects("com.garrino.core." + point).values().iterator().next();
	}

	public static void main(String[] args) throws Exception
	{
		// The path is relative to the working directory.
		ExtensionRegistry registry = new ExtensionRegistry(new java.io.File("plugin.xml"));
		IExtensionModel model = (IExtensionModel) one(registry, "extensionModels");
		// The CDT editor id is allowed so that the switch command can open it on this page.
		Example host = new Example("demo", (AbstractExtensionModel) model, "org.eclipse.cdt.ui.editor.CEditor");
		CDebugUIPlugin.setActiveWorkbenchShell(host.shell);
		// Two problem markers on main.c; the model's getErrorMarkers prints them near the end.
		host.file.createMarker("org.eclipse.cdt.core.problem").setAttribute(IMarker.MESSAGE, "'count' undeclared");
		host.file.createMarker("org.eclipse.cdt.core.problem").setAttribute(IMarker.MESSAGE, "expected ';'");
		Resource make = cProject("make");
		// LEVEL has one active value ("2") and one inactive value ("1"). The factory test expects
		// these back as define "LEVEL=2" and undefine "LEVEL=1".
		SymbolEntry level = new SymbolEntry("LEVEL");
		level.add("2", true);
		level.add("1", false);
		MakeCorePlugin.getDefault().setDiscoveredInfo(make, new IPath[] { new Path("/usr/local/include") },
				Map.of("LEVEL", level));
		// A managed project, a make project and a non-C resource. For "docs" the factory gives
		// null, so its line reads "none".
		for (Resource project : new Resource[] { cProject("managed", new Option(DEF, IOption.PREPROCESSOR_SYMBOLS,
				"DEBUG", "LEVEL=2"), new Option(UNDEF, IOption.STRING_LIST, "NDEBUG")), make, new Resource("docs") })
		{
			ICProjectInfo info = ((ICProjectInfoProvider) one(registry, "projectInfoProviders")).getProjectInfo(project);
			System.out.println("Project info of " + project.getName() + ": " + (info == null ? "none"
					: "includes " + Arrays.toString(info.getIncludeDirs()) + ", source roots "
							+ Arrays.toString(info.getSourceRoots()) + ", defines " + Arrays.toString(info.getDefines())
							+ ", undefines " + Arrays.toString(info.getUndefines())));
		}

		IBreakpointUIProvider breakpoints = (IBreakpointUIProvider) one(registry, "breakpointProviders");
		breakpoints.createLineBreakpoint(host.file, 12, 0, 0, true);
		ILineBreakpoint bp = breakpoints.breakpointExists(host.file, 12);
		System.out.println("Breakpoint added at line 12 found at line " + bp.getLineNumber() + "; can add at line 20: "
				+ breakpoints.canAddBreakpoint(host.editor, 20));

		CStackFrame frame = new CStackFrame(5, Map.of("total", "42"));
		// With a stack frame as debug context, the menu provider adds its debugging items, such as
		// Add Watch Expression and Run to Line.
		DebugUITools.setDebugContext(frame);
		Menu popup = new Menu("popup", null);
		// Each "-" is a separator; the provider places its own items relative to these.
		for (String caption : new String[] { "Cut", "Copy", "-", "Find", "-", "Save", "-", "Close" })
		{
			popup.createMenu(-1, caption, null, "", true);
		}
		LineInfo line = new LineInfo();
		line.hasBreakpoint = true;
		// The line's enabled flag decides whether the menu offers Disable or Enable Breakpoint.
		line.isBreakpointEnabled = bp.isEnabled();
		((IMenuProvider) one(registry, "menuProviders")).createMenu(popup, line);
		System.out.println("Popup menu:");
		print(popup, "    ");
		breakpoints.runToLine(host.file, 30, frame);
		System.out.println("Ran to " + frame.getFile().getName() + " line " + frame.getLineNumber() + "; total = "
				+ breakpoints.evaluateExpression("total"));
		breakpoints.showBreakpointPropertiesDialog(bp);

		for (IMarker marker : model.getErrorMarkers())
		{
			System.out.println("Error marker: " + marker.getAttribute(IMarker.MESSAGE));
		}
		System.out.println("Comments: " + model.getBlockCommentStart() + " " + model.getBlockCommentEnd()
				+ ", start regex " + model.getStartCommentRegEx() + ", C++ refactoring " + model.enableCPPRefactoring());
		runEditorActions(registry, host.editor).forEach(System.out::println);
		// The test for this helper expects false for a selection holding the file.
		System.out.println("Selection helper handles the selection: " + ((ISelectionHelper) one(registry,
				"selectionHelpers")).handle(host.editor, new StructuredSelection(host.file)));

		// The menu's items that run this plug-in's commands; the watch expression dialog is answered.
		answerDialog("total * 2");
		for (int i = 0; i < popup.getItemCount(); i++)
		{
			// Host items and separators have no command id, or one that is not registered.
			// LinkedHashMap.get returns null for those, so they are skipped.
			Object command = registry.getObjects("com.garrino.core.commands")
					.get(((Menu) popup.getItemAt(i)).getCommandId());
			if (command != null)
			{
				System.out.println("Running " + popup.getItemAt(i).getCaption());
				((IVSECommand) command).run(host.editor);
			}
		}
		for (IExpression expression : DebugPlugin.getDefault().getExpressionManager().getExpressions())
		{
			System.out.println("Watch expression: " + expression.getExpressionText());
		}
		for (IEditorPart part : host.page.getEditors())
		{
			System.out.println("Open editor: " + part.getSite().getId() + " on " + part.getEditorInput().getName());
		}
		// Disposing the default display also disposes the shells made on it.
		Display.getDefault().dispose();
	}
}
