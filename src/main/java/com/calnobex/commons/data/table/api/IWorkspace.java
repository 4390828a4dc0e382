/*
 * Marker type for workspaces, declaring no methods.
 */
package com.calnobex.commons.data.table.api;

public interface IWorkspace {
}
