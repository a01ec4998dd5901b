/*
 * Checks the project info that CProjectInfoFactory builds in four cases. It covers a managed-build
 * project with its options, a make project with discovered settings, projects with neither, and a
 * closed project whose first define option has the wrong type. The projects come from
 * Example.cProject, which also registers them with the core model.
 */
package com.garrino.csup;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import com.garrino.core.ICProjectInfo;

import example.Example;

import java.util.Map;

import org.eclipse.cdt.make.core.MakeCorePlugin;
import org.eclipse.cdt.make.internal.core.scannerconfig.util.SymbolEntry;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.internal.core.Option;
import org.eclipse.core.internal.resources.Resource;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.Path;
import org.junit.jupiter.api.Test;

class CProjectInfoFactoryTest
{
	/**
	 * A new factory for each call, so no test depends on state left by another.
	 */
	private static ICProjectInfo info(Resource project)
	{
		return new CProjectInfoFactory().getProjectInfo(project);
	}

	@Test
	void managedBuildProjectGivesItsBuildSettings()
	{
		// There are two DEF options, and only the first one's values are expected, so "LATER" must
		// not appear.
		ICProjectInfo info = info(Example.cProject("managed", new Option(Example.DEF, IOption.PREPROCESSOR_SYMBOLS, "DEBUG", "LEVEL=2"),
				new Option(Example.UNDEF, IOption.STRING_LIST, "NDEBUG"), new Option(Example.DEF, IOption.PREPROCESSOR_SYMBOLS, "LATER")));
		// The null include reference from cProject is dropped.
		assertArrayEquals(new String[] { "/usr/include", "/opt/managed" }, info.getIncludeDirs());
		assertArrayEquals(new String[] { "/managed/src" }, info.getSourceRoots());
		assertArrayEquals(new String[] { "DEBUG", "LEVEL=2" }, info.getDefines());
		assertArrayEquals(new String[] { "NDEBUG" }, info.getUndefines());
		assertEquals("managed", info.getProjectName());
	}

	@Test
	void makeProjectGivesItsDiscoveredSettings()
	{
		Resource project = Example.cProject("make");
		SymbolEntry level = new SymbolEntry("LEVEL");
		level.add("2", true);
		level.add("1", false);
		// Discovered includes replace the core model's references: only "/opt/include" is
		// expected, not "/usr/include".
		MakeCorePlugin.getDefault().setDiscoveredInfo(project, new IPath[] { new Path("/opt/include") },
				Map.of("LEVEL", level));
		ICProjectInfo info = info(project);
		assertArrayEquals(new String[] { "/opt/include" }, info.getIncludeDirs());
		assertArrayEquals(new String[] { "LEVEL=2" }, info.getDefines());
		assertArrayEquals(new String[] { "LEVEL=1" }, info.getUndefines());
		// cProject gave this project a source root, yet the discovered info yields none here.
		assertNull(info.getSourceRoots());
		assertEquals("make", info.getProjectName());
	}

	@Test
	void projectsWithoutInfoGiveNull()
	{
		// A non-C resource, and a C project with neither managed build nor discovered info, both
		// give null.
		assertNull(info(new Resource("plain")));
		assertNull(info(Example.cProject("undiscovered")));
	}

	@Test
	void failedDefineOptionEndsTheSearchAndClosedProjectKeepsWhatWasRead()
	{
		// The first DEF option has type STRING_LIST. No defines are expected, not even "LATER", so
		// the search stops at the first DEF option even when its type is wrong.
		Resource project = Example.cProject("closed", new Option(Example.DEF, IOption.STRING_LIST, "WRONG"),
				new Option(Example.DEF, IOption.PREPROCESSOR_SYMBOLS, "LATER"), new Option(Example.UNDEF, IOption.STRING_LIST, "NDEBUG"));
		project.setOpen(false);
		ICProjectInfo info = info(project);
		// A closed project still yields the values already read, and empty arrays rather than null
		// for the rest.
		assertArrayEquals(new String[0], info.getDefines());
		assertArrayEquals(new String[] { "NDEBUG" }, info.getUndefines());
		assertArrayEquals(new String[0], info.getIncludeDirs());
		assertArrayEquals(new String[0], info.getSourceRoots());
	}
}
