// Stand-in for a Firebase Performance Monitoring type (firebase-perf, obfuscated into app under
// this name; not served by any registry): what its module provides; no member of it is called.
package app

interface BiConsumer
