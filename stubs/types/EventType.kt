// Stand-in for the transport runtime's event priority.
package types

enum class EventType { DEFAULT, VERY_LOW, HIGHEST }
