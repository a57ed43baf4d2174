// Stand-in for the Bukkit API's MaterialData.
package org.bukkit.material;

public class MaterialData {
}
