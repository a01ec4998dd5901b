// Stand-in for the host's extension registry: reads a plugin.xml and creates each class that it names.
package com.garrino.core;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class ExtensionRegistry
{
	private Map<String, Map<String, Object>> m_points = new LinkedHashMap<>();

	public ExtensionRegistry(File pluginXml) throws Exception
	{
		NodeList extensions = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(pluginXml)
				.getElementsByTagName("extension");
		for (int i = 0; i < extensions.getLength(); i++)
		{
			Element extension = (Element) extensions.item(i);
			Map<String, Object> objects = m_points.computeIfAbsent(extension.getAttribute("point"),
					point -> new LinkedHashMap<>());
			NodeList elements = extension.getElementsByTagName("*");
			for (int j = 0; j < elements.getLength(); j++)
			{
				Element element = (Element) elements.item(j);
				String className = element.getAttribute("class");
				if (!className.isEmpty())
				{
					String id = element.getAttribute("id");
					objects.put(id.isEmpty() ? className : id,
							Class.forName(className).getDeclaredConstructor().newInstance());
				}
			}
		}
	}

	/** The objects created for a point, by element id, or class name where there is none. */
	public Map<String, Object> getObjects(String point)
	{
		return m_points.get(point);
	}
}
