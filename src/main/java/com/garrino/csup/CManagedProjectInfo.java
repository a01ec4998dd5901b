package com.garrino.csup;

import com.garrino.core.CoreTrace;
import com.garrino.core.ICProjectInfo;

import java.util.ArrayList;

import org.eclipse.cdt.core.model.CModelException;
import org.eclipse.cdt.core.model.ICProject;
import org.eclipse.cdt.core.model.IIncludeReference;
import org.eclipse.cdt.core.model.ISourceRoot;
import org.eclipse.cdt.managedbuilder.core.BuildException;
import org.eclipse.cdt.managedbuilder.core.IConfiguration;
import org.eclipse.cdt.managedbuilder.core.IManagedBuildInfo;
import org.eclipse.cdt.managedbuilder.core.IOption;
import org.eclipse.cdt.managedbuilder.core.ITool;
import org.eclipse.cdt.managedbuilder.core.ManagedBuildManager;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.IPath;

/**
 * @brief This is the definition of a concrete class that implements 
 * ICProjectInfo.  This component is responsible for extracting project
 * information from the managed build projects in Eclipse.
 */
public class CManagedProjectInfo implements ICProjectInfo
{
	private ArrayList m_includes;
	private ArrayList m_sourceRoots;
	private ArrayList m_defs;
	private ArrayList m_unDefs;
	private ICProject m_project;
	/**
	 * Only options with exactly these GNU C++ preprocessor ids are read; tools whose options use
	 * other ids add no defines or undefines.
	 */
	private static String DEF_ID = "gnu.cpp.compiler.option.preprocessor.def";
	private static String UNDEF_ID = "gnu.cpp.compiler.option.preprocessor.undef"; 
	
	/**
	 * Constructor
	 * @param _project The ICProject we are tied to
	 */
	public CManagedProjectInfo(ICProject _project)
	{
		m_includes = new ArrayList();
		m_sourceRoots = new ArrayList();
		m_defs = new ArrayList();
		m_unDefs = new ArrayList();
		
		m_project = _project;
		try
		{
		    IProject _proj = m_project.getProject();
			IManagedBuildInfo _info = ManagedBuildManager.getBuildInfo(_proj);
			
			// Get the main configuration
			IConfiguration _conf = _info.getSelectedConfiguration();
			// If we can't get the selected configuration
			// try the default
			if (_conf == null)
			{
				_conf = _info.getDefaultConfiguration();
			}
			if (_conf != null)
			{
				// The flags make only the first matching define option and the first matching
				// undefine option count across all tools, so later duplicates are ignored.
				boolean defsFound = false;
				boolean undefsFound = false;
				// Get the tools associated with the configuration
				ITool _tools[] = _conf.getFilteredTools();
				for (int i = 0; i < _tools.length; i++)
				{
					// Has extra options table - get all the options
					IOption _opts[] = _tools[i].getOptions();
					for (int x = 0; x < _opts.length; x++)
					{
						// The break leaves only the inner option loop; the outer loop still visits
						// the remaining tools, each of which breaks at once.
						if (defsFound && undefsFound)
						{
							break;						
						}
						// A define option whose getDefinedSymbols throws still sets defsFound, so
						// no later define option is tried.
						if (!defsFound && DEF_ID.equals(_opts[x].getId()))
						{
							defsFound = true;
							try
							{
								String _symbols[] = _opts[x].getDefinedSymbols();
								for (int q = 0; q < _symbols.length; q++)
								{
									m_defs.add(_symbols[q]);
								}
							}
							catch (BuildException e1)
							{
								CoreTrace.trace(e1);
							}
						}
						else if (!undefsFound && UNDEF_ID.equals(_opts[x].getId()))
						{
							// The flag is set before the read for the same reason: a failed read
							// still stops the search for undefine options.
							undefsFound = true;
							try
							{
								// The undefine data is not captured as defines
								// It is captured as a string table
								String _udefs[] =  _opts[x].getStringListValue();
								for (int q = 0; q < _udefs.length; q++)
								{
									m_unDefs.add(_udefs[q]);
								}
							}
							catch (BuildException e1)
							{
								CoreTrace.trace(e1);
							}
						}
					}
				}
			}
			// Include references are read even when no configuration was found, so includes and
			// source roots do not depend on the build configuration.
			IIncludeReference _refs[] = m_project.getIncludeReferences();
			for (int i = 0; i < _refs.length; i++)
			{
				IPath _p = _refs[i].getPath();
				// References and roots without a path are skipped rather than added as null
				// entries.
				if (_p != null)
				{
				    m_includes.add(_p.toOSString());
				}
			}
			// Get the source roots
			ISourceRoot _roots[] = m_project.getAllSourceRoots();
			for (int i = 0; i < _roots.length; i++)
			{
			    IPath _p = _roots[i].getPath();
			    if (_p != null)
			    {
			        // Source root may be relative locations in the workspace
			        IPath _ap = _p.makeAbsolute();
			        m_sourceRoots.add(_ap.toOSString());
			    }
			}
		}
		catch (CModelException e)
		{
		    // A CModelException thrown partway leaves the lists as filled so far, and the later
		    // include or source root steps are skipped.
		    CoreTrace.trace(e);
		}
	}
	
	/**
	 * Get the list of include directories enabled for this
	 * project.
	 * @return the list of include directories
	 */
	public String[] getIncludeDirs()
	{
		String ret[] = new String[m_includes.size()];
		return (String[])m_includes.toArray(ret);
	}

	/**
	 * Get the list of source roots for this project.
	 * @return the list of source roots
	 */
	public String[] getSourceRoots()
	{
		String ret[] = new String[m_sourceRoots.size()];
		return (String[])m_sourceRoots.toArray(ret);
	}
	
	/**
	 * Get the list of user defines enabled
	 * for this project.
	 * @return the list of user defines
	 */
	public String[] getDefines()
	{
		String ret[] = new String[m_defs.size()];
		return (String[])m_defs.toArray(ret);
	}
	
	/**
	 * Get the list of undefines for this project.
	 * @return the list of disabled user defines
	 */
	public String[] getUndefines()
	{
		String ret[] = new String[m_unDefs.size()];
		return (String[])m_unDefs.toArray(ret);
	}
	
	/**
	 * Get the name of the project.
	 * @return the name of the project
	 */
    public String getProjectName() 
    {
		String _ret = "";
		if (m_project != null)
		{
			_ret = m_project.getProject().getName();
		}
		return _ret;
	}
}
