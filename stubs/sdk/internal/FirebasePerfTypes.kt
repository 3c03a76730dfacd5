// Stand-in for a Firebase Performance Monitoring type (firebase-perf, obfuscated into internal under
// this name; not served by any registry): what its module provides; no member of it is called.
package internal

interface PerformanceDependency
