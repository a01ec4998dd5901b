package com.garrino.csup;

import com.garrino.core.CoreTrace;
import com.garrino.core.ICProjectInfo;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;

import org.eclipse.cdt.core.model.ICProject;
import org.eclipse.cdt.core.model.ISourceRoot;
import org.eclipse.cdt.make.core.MakeCorePlugin;
import org.eclipse.cdt.make.core.scannerconfig.IDiscoveredPathManager;
import org.eclipse.cdt.make.internal.core.scannerconfig.util.SymbolEntry;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;

/**
 * @brief This is the definition of a concrete class that implements 
 * ICProjectInfo.  This component is responsible for extracting project
 * information from the standard make projects in Eclipse.
 */
public class CMakeProjectInfo implements ICProjectInfo 
{
	/**
	 * All four lists stay empty when the constructor hits a CoreException, so the getters then
	 * return empty arrays rather than null.
	 */
	private ArrayList m_includes;
	private ArrayList m_defines;
	private ArrayList m_unDefines;
	private ArrayList m_sourceRoots;
	private ICProject m_project;
	
	/**  
	 * Constructor
	 * @param _proj
	 */
	public CMakeProjectInfo(ICProject _proj)
	{
		m_includes   = new ArrayList();
		m_defines    = new ArrayList();
		m_unDefines  = new ArrayList();
		m_sourceRoots =new ArrayList();
		m_project = _proj;
		
		// Get information about the project from the
		// scanner manager
		try
		{
		    // Get the source roots
			ISourceRoot _roots[] = _proj.getAllSourceRoots();
			// Source roots are collected here but getSourceRoots() never reads them and always
			// returns null.
			for (int i = 0; i < _roots.length; i++)
			{
			    IPath _path = _roots[i].getPath();
			    m_sourceRoots.add(_path.toOSString());
			}
			// This repeats the discovery lookup the factory already checked for null; the
			// constructor itself does not check the result.
			IDiscoveredPathManager.IDiscoveredPathInfo _inf = 
			            MakeCorePlugin.getDefault().getDiscoveryManager().
			            getDiscoveredInfo(_proj.getProject());
			// Get the includes
			IPath[] _includes = _inf.getIncludePaths();
			for (int i = 0; i < _includes.length; i++)
			{
				m_includes.add(_includes[i].toOSString());
			}
			
		 	// Each map value is cast to SymbolEntry, so the discovered symbol map must hold only
		 	// SymbolEntry values keyed by String.
		 	Map discoveredSymbols = _inf.getSymbols();
	        Iterator iter = discoveredSymbols.keySet().iterator();
	        while (iter.hasNext()) 
	        {
	            // Every raw string of an entry is copied as it stands, so one symbol can add
	            // several defines or undefines.
	            String symbol = (String) iter.next();
	            SymbolEntry se = (SymbolEntry) discoveredSymbols.get(symbol);
	            // Get the active defines
	            for (Iterator i = se.getActiveRaw().iterator(); i.hasNext();) 
	            {
	                String value = (String) i.next();
	                m_defines.add(value);
	            }
	            // Get the removed defines
	            for (Iterator i = se.getRemovedRaw().iterator(); i.hasNext();) 
	            {
	                String value = (String) i.next();
	                m_unDefines.add(value);
	            }
	        }
		}
		catch (CoreException ex)
		{
		    // A failure is only traced; whatever was collected before the exception stays in the
		    // lists.
		    CoreTrace.trace(ex);
		}
	}
	
	/**
	 * Get the list of include directories enabled for this
	 * project.
	 * @return the list of include directories
	 */
	public String[] getIncludeDirs()
	{
		// Passing a correctly sized array lets toArray fill it directly and return a String[],
		// which makes the cast valid.
		String _ret[] = new String[m_includes.size()];
		return (String[])m_includes.toArray(_ret);
	}

	/**
	 * Get the list of source roots for this
	 * project.  Not provided for make projects.
	 * @return always null
	 */
	public String[] getSourceRoots()
	{
		return null;
	}
	
	/**
	 * Get the list of user defines enabled
	 * for this project.
	 * @return the list of user defines
	 */
	public String[] getDefines()
	{
		String _ret[] = new String[m_defines.size()];
		return (String[])m_defines.toArray(_ret);
	}
	
	/**
	 * Get the list of undefines for this project.
	 * @return the list of disabled user defines
	 */
	public String[] getUndefines()
	{
		String _ret[] = new String[m_unDefines.size()];
		return (String[])m_unDefines.toArray(_ret);
	}

	/**
	 * Get the name of the project.
	 * @return the name of the project
	 */
	public String getProjectName() 
	{
		// An empty name rather than null is returned when no project is held.
		String _ret = "";
		if (m_project != null)
		{
			_ret = m_project.getProject().getName();
		}
		return _ret;
	}
}
