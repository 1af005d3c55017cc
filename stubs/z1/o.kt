// Stand-in for Play services' Task under another name: the same as tasks.TaskImpl.
package z1

typealias o = tasks.TaskImpl
