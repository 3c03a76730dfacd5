package o

// The session replay's mapping context under the name TextMapper takes it by.
typealias SessionReplayMappers = app.MappingContext
