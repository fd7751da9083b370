/*
 * Opens classpath resources; a path without a leading slash is resolved inside this class's
 * package.
 */
package cn.kk.xyj.loadutils;

import java.io.InputStream;

public class FileUtils {

	/**
	 * 类路径上该路径的图片资源, 没有时为 null
	 */
	public static InputStream openPngResource(String path) {
		return FileUtils.class.getResourceAsStream(path);
	}
}
