// Stand-in for AndroidX DataStore's SingleProcessDataStore under another name: datastore.DataStoreImpl.
package W

typealias I_2 = datastore.DataStoreImpl
