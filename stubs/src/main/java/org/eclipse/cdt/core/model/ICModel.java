// Stand-in for CDT's C model.
package org.eclipse.cdt.core.model;

public interface ICModel
{
	ICProject getCProject(String name);
}
