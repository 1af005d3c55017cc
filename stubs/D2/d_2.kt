// Stand-in for Firebase Crashlytics under another name: the same as crashreport.CrashReporter.
package D2

typealias d_2 = crashreport.CrashReporter
