/*
 * Lets code in the listener package name the toolbar package's ToolbarHost.
 */
package listener

typealias ToolbarHost = toolbar.ToolbarHost
