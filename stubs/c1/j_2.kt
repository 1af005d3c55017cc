// Stand-in for Play Core's InstallException under another name: the same as app.install.InstallException.
package c1

typealias j_2 = app.install.InstallException
